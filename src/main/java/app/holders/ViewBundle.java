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
}
