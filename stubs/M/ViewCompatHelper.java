// Stand-in for androidx.core's ViewCompat internals as the app names them: a is the per-view
// map ViewCompat keeps (unused here).
package M;

import java.util.WeakHashMap;

public class ViewCompatHelper {
    public static final WeakHashMap a = new WeakHashMap();
}
