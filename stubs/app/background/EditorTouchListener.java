// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: the Picasso instance, with the main-thread handler.
package app.background;

import android.os.Handler;
import android.os.Looper;

public class EditorTouchListener {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
