package ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Runs on the UI thread. Kind 24: adds the inflated view to the container (the cut-out editor's
 * poster-text row). owner is the activity that posted it.
 */
public final class ViewInsertTask implements Runnable {
    public final Object owner;
    public final View child;
    public final ViewGroup parent;
    public final int kind;

    public ViewInsertTask(Object owner, View child, ViewGroup parent, int kind) {
        this.owner = owner;
        this.child = child;
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.parent.addView(this.child);
    }
}
