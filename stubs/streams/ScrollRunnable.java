// Stand-in for a library-internal visibility task (renamed): the scroller shows or hides target.
package streams;

import android.view.View;

public final class ScrollRunnable {
    public Scroller scroller;
    public View target;

    public static final class Scroller {
        public void setVisibility(View view, boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
