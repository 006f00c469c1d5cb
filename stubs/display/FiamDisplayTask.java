// Stand-in for Firebase In-App Messaging display internals (renamed as the app uses them), which
// has no campaign server here: no in-app message is ever shown.
package display;

import android.app.Activity;

/** One shown message's timer target: its display and the activity it is shown over. */
public class FiamDisplayTask {
    public FiamController controller;
    public Activity activity;

    /** The message view to show. */
    public app.fiam.FiamView fiamView;
}
