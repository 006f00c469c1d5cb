package ui;

import android.view.View;

import segmentation.SegmentationTask;

/**
 * Main-thread step of a background-removal run: before the run (show = true) the task's progress
 * bar appears, after it (show = false) it goes away. Kind 3 is the run with a progress bar; a
 * kind 2 run (started without one) has nothing to show.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final SegmentationTask task;
    public final boolean show;

    public UiRunnable(int kind, SegmentationTask task, boolean show) {
        this.kind = kind;
        this.task = task;
        this.show = show;
    }

    @Override
    public void run() {
        if (this.task.progressBar != null) {
            this.task.progressBar.setVisibility(this.show ? View.VISIBLE : View.GONE);
        }
    }
}
