/*
 * Editor task that clears canExitDirectly and applies the layout at index to the collage view in
 * its background step. On completion it schedules a refresh through PhotoHelper and calls
 * refreshBorder on the collage view.
 */
package app.editor;

import app.poster.PhotoHelper;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

public final class PhotoRetryHandler implements PhotoTaskCallback
{
    public final PhotoEditorActivity activity;
    public final int index;

    public PhotoRetryHandler(PhotoEditorActivity editor, int index) {
        this.activity = editor;
        this.index = index;
    }

    @Override
    public void runInBackground() {
        this.activity.canExitDirectly = false;
        this.activity.layout.collageView.applyLayout(this.index);
    }

    @Override
    public void onComplete() {
        PhotoHelper.getInstance().scheduleRefresh();
        this.activity.layout.collageView.refreshBorder();
    }
}
