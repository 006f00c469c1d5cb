// Stand-in for androidx.core's ViewCompat.UnhandledKeyEventManager (package-private, renamed by R8): the per-view state
// the app's key dispatch copy keeps in a view tag.
package M;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class O_2 {
    /** views with unhandled-key listeners */
    public WeakHashMap<View, Boolean> a;
    /** key code to the view that took the key down */
    public SparseArray b;
    /** the last event seen, so it is handled once */
    public WeakReference c;
}
