/*
 * Each click starts a new BackgroundTask with the owning mosaic editor fragment and mode 6; no
 * parameters are passed to execute.
 */
package app.binding;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.activities.BackgroundTask;

public final class TaskClickListener implements View.OnClickListener {
    public final MosaicEditorFragment owner;

    public TaskClickListener(MosaicEditorFragment mosaicEditorFragment) {
        this.owner = mosaicEditorFragment;
    }

    @Override
    public void onClick(View view) {
        new BackgroundTask(this.owner, 6).execute(new Void[0]);
    }
}
