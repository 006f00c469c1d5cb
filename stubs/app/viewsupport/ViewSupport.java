/*
 * Stand-in for androidx ViewCompat's internal map of the property animators it made per view
 * (private in the library), under the name the code uses.
 */
package app.viewsupport;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap animatorMap = new WeakHashMap();
}
