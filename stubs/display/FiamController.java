// Stand-in for Firebase In-App Messaging display internals (renamed as the app uses them), which
// has no campaign server here: no in-app message is ever shown.
package display;

import android.app.Activity;

import inapp.DisplayCallbacks;

/** The display of in-app messages: the message being shown and its callbacks. */
public class FiamController {
    public Object currentMessage;
    public DisplayCallbacks callbacks;

    /** Takes the shown message off the screen and forgets it. */
    public static void dismiss(FiamController controller, Activity activity) {
        controller.currentMessage = null;
        controller.callbacks = null;
    }

    /** The window helper holding the message view on screen, and the show animation's callback. */
    public app.fiam.FiamDisplayHelper displayHelper = new app.fiam.FiamDisplayHelper();
    public Object animationCallback;
}
