// Stand-in for androidx ViewCompat's system-UI flag helper (library internal, renamed).
package viewcompat;

import android.view.View;

public final class PostHelper {
    public static int getSystemUiFlags(View view) {
        return view.getWindowSystemUiVisibility();
    }
}
