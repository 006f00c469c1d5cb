// Stand-in for Firebase In-App Messaging's display controller: its window helper and the callback
// its show animation reports to.
package app.fiam;

public class FiamController {
    public FiamDisplayHelper displayHelper = new FiamDisplayHelper();
    public Object animationCallback;
}
