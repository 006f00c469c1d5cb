// Stand-in for androidx OnApplyWindowInsetsListener (library internal, renamed).
package viewcompat;

import android.view.View;

public interface WindowInsetsListener {
    ViewInsets applyWindowInsets(View view, ViewInsets insets);
}
