// Stand-in for an ad SDK's internal screen-state holder, which the app broadcast receiver's
// mode 10 updates on USER_PRESENT and SCREEN_OFF.
package receivers;

public class ScreenStateHolder {
    public boolean userPresent;
}
