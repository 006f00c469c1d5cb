// Stand-in for ViewCompat's internal map of views to their property animators.
package app.util;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static WeakHashMap viewMap;

    private ViewCompatHelper() {
    }
}
