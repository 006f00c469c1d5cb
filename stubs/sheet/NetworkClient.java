// Stand-in for the window-insets listener that Material's BottomSheetBehavior installs on its
// sheet: the behaviour it updates and whether it also takes the gesture insets.
package sheet;

public final class NetworkClient {
    public Object behavior;
    public boolean handleGestureInsets;
}
