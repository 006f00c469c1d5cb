package app.binding;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.activities.MosaicTask;

public final class TaskClickListener implements View.OnClickListener {
    public final MosaicEditorFragment owner;

    public TaskClickListener(MosaicEditorFragment mosaicEditorFragment) {
        this.owner = mosaicEditorFragment;
    }

    @Override
    public void onClick(View view) {
        // A new task is built on every click, one instance per run.
        new MosaicTask(this.owner, 6).execute(new Void[0]);
    }
}
