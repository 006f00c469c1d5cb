// Stand-in for Firebase In-App Messaging's show step: the controller, the message view and the
// activity it goes on.
package app.fiam;

import android.app.Activity;

public class FiamDisplayTask {
    public FiamController controller;
    public FiamView fiamView;
    public Activity activity;
}
