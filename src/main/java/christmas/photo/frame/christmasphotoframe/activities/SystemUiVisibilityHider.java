/*
 * Listens for system UI visibility changes on a view and, whenever bit 4 of the new flags is
 * clear, applies the fixed flag set 5894 to the same view again.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.view.View;

public final class SystemUiVisibilityHider implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public SystemUiVisibilityHider(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        // Hide the system bars again once they become visible
        if ((i & 4) == 0) {
            this.view.setSystemUiVisibility(5894);
        }
    }
}
