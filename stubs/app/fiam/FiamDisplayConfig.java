// Stand-in for Firebase In-App Messaging's InAppMessageLayoutConfig: the window size, flags and
// gravity of a message, and whether it animates in.
package app.fiam;

public class FiamDisplayConfig {
    public Integer windowWidth = -1;
    public Integer windowHeight = -2;
    public Integer windowFlags = 0;
    public Integer windowGravity = 48;
    public boolean animate;
}
