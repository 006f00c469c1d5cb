// Stand-in for Firebase In-App Messaging display internals (renamed as the app uses them), which
// has no campaign server here: no in-app message is ever shown.
package callbacks;

import inapp.DismissType;
import inapp.DisplayCallbacks;

/** Records what happened to a shown message; nothing is recorded here. */
public class DisplayCallbacksImpl implements DisplayCallbacks {
    public void onDismissed(DismissType type) {
    }
}
