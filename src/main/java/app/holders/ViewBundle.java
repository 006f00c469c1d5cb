package app.holders;

import android.view.View;

/**
 * The views of a list screen (the more-apps tab): its root, its progress bar and its list.
 */
public final class ViewBundle {
    public final View root;
    public final View progress;
    public final View list;
    public final int kind;

    public ViewBundle(View root, View progress, View list, int kind, boolean unused) {
        this.root = root;
        this.progress = progress;
        this.list = list;
        this.kind = kind;
    }

    /** The bundle shared by the frame editor's gesture callbacks, made on first use. */
    public static ViewBundle instance;

    public static ViewBundle getInstance() {
        if (instance == null) {
            instance = new ViewBundle(null, null, null, 0, false);
        }
        return instance;
    }

    /** Back to the list: the progress view hidden, the list shown. */
    public void reset() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        if (list != null) {
            list.setVisibility(View.VISIBLE);
        }
    }
}
