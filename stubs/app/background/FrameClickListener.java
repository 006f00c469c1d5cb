// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: Picasso's Action (one request for one target).
package app.background;

import java.lang.ref.WeakReference;

public class FrameClickListener {
    public final EditorTouchListener listener;
    public final String key;
    public final Object tag;
    public final WeakReference<Object> target;
    public boolean held;

    public FrameClickListener(EditorTouchListener listener, Object target, String key, Object tag) {
        this.listener = listener;
        this.target = new WeakReference<>(target);
        this.key = key;
        this.tag = tag != null ? tag : this;
    }

    public Object getTarget() {
        return target.get();
    }
}
