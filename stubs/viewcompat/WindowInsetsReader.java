// Stand-in for androidx ViewCompat.getRootWindowInsets (library internal, renamed).
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsReader {
    public static ViewInsets getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        // Keeps only the system window insets, while androidx wraps all of them.
        return new ViewInsets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
