/*
 * Slides the shared frame container off to the left over 200 ms when it is visible, then posts
 * PostedAction to run after the same delay. A click while the container is not visible does
 * nothing.
 */
package app.binding;

import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;

import app.delayed.PostedAction;

public final class SlideOutClickListener implements View.OnClickListener {
    public final DragListController owner;

    public SlideOutClickListener(DragListController controller) {
        this.owner = controller;
    }

    @Override
    public void onClick(View view) {
        // A visibility of 0 is View.VISIBLE.
        if (CutOutFramesActivity.frameContainer.getVisibility() == 0) {
            // A translationX of minus the view's right edge shifts it fully past the left edge.
            // For example, getRight() of 1080 gives -1080.
            CutOutFramesActivity.frameContainer.animate().translationX((float) (-CutOutFramesActivity.frameContainer.getRight())).setDuration(200).setInterpolator(new AccelerateInterpolator()).start();
            // The 200 ms delay matches the animation duration, so the posted action runs when the
            // slide ends. Handler() binds to the looper of the clicking thread.
            new Handler().postDelayed(new PostedAction(this, 26), 200);
        }
    }
}
