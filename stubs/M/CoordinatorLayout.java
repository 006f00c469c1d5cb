// Stand-in for the CoordinatorLayout internals the app's copy of its insets listener reads (the
// last insets G and whether a status bar background is drawn, H, private in the library); the
// view itself is the library's CoordinatorLayout.
package M;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public o0_2 G;
    public boolean H;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
