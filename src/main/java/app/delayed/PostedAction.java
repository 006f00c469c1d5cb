package app.delayed;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;

/**
 * Work posted to run after an animation. Kind 26 hides the cut-out editor's layers panel once it
 * has slid out.
 */
public final class PostedAction implements Runnable {
    public final Object owner;
    public final int kind;

    public PostedAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CutOutFramesActivity.frameContainer.setVisibility(View.GONE);
    }
}
