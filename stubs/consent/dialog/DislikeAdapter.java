// Stand-in for the consent SDK's internal form presenter, as its copied lifecycle callbacks and
// tasks read it: the form dialog, whether it should be on screen, the holder of its activity, the
// application its lifecycle callbacks are registered on, and the pending listener and activity.
// No form is shown here, so these stay empty.
package consent.dialog;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicReference;

public class DislikeAdapter {
    public Dialog dialog;
    public boolean shouldShow;
    public final ActivityHolder activityHolder = new ActivityHolder();
    public Application activity;
    public final AtomicReference lifecycleCallbacks = new AtomicReference();
    public final AtomicReference formListener = new AtomicReference();
    public final AtomicReference pending = new AtomicReference();
}
