/*
 * Stand-in for androidx.core window-insets internals (under the names the app's merged dispatcher
 * uses), over the real WindowInsetsCompat and ViewCompat.
 */
package insets;

import android.view.View;

/** OnApplyWindowInsetsListener. */
public interface InsetsListener {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);
}
