// Stands in for the Material exposed-dropdown end-icon delegate (renamed library internal): the
// time of the last tap on the dropdown field, whether the popup state is dirty, and the tap that
// shows or hides the dropdown.
package app.touch;

import android.widget.AutoCompleteTextView;

public class TapTracker {
    public long lastTapTime = Long.MAX_VALUE;
    public boolean tapPending;

    public static void dispatchTap(TapTracker tracker, AutoCompleteTextView text) {
        if (text == null) {
            return;
        }
        if (tracker.tapPending) {
            tracker.tapPending = false;
            return;
        }
        if (text.isPopupShowing()) {
            text.dismissDropDown();
        } else {
            text.showDropDown();
        }
    }
}
