// Stand-in for androidx.core's ViewCompat internals under the shrunk name the frame list reads:
// the weak map of views to their property animators (ViewCompat.sViewPropertyAnimatorMap).
package M;

import java.util.WeakHashMap;

public final class P_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
