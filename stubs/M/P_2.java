// Stand-in for androidx.core's ViewCompat internals under the shrunk name the frame list reads:
// the weak map of views to their property animators (ViewCompat.sViewPropertyAnimatorMap), and c(), the package-private
// ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy.
package M;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

public final class P_2 {
    public static final WeakHashMap a = new WeakHashMap();

    /**
     * No unhandled-key listeners are registered through this stand-in, so nothing consumes the event before the view
     * hierarchy (on API 28+ the platform dispatches those listeners itself, and androidx returns false too).
     */
    public static boolean c(View root, KeyEvent keyEvent) {
        return false;
    }
}
