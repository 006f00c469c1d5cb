/*
 * Stand-in for androidx.core window-insets internals (under the names the app's merged dispatcher
 * uses), over the real WindowInsetsCompat and ViewCompat.
 */
package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat.dispatchApplyWindowInsets. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static WindowInsetsState dispatchInsets(View view, WindowInsetsState insets) {
        return new WindowInsetsState(ViewCompat.dispatchApplyWindowInsets(view, insets.compat));
    }
}
