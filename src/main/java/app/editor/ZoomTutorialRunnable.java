/*
 * Runnable for the photo editor, selected by mode. Mode 0 shows or hides the activity's
 * pinchOverlay view, consulting the TUT_ZOOM_DONE preference. Any other mode posts one of two
 * tasks for the activity's text editor through PhotoHelper.
 */
package app.editor;

import android.os.Handler;
import android.view.View;

import brush.BrushPaintHolder;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import app.poster.PhotoHelper;
import consent.dialog.DispatchTask;
import utils.ViewUtils;

public final class ZoomTutorialRunnable implements Runnable {
    public final int mode;
    public final PhotoEditorActivity editorActivity;
    public final boolean visible;

    public ZoomTutorialRunnable(PhotoEditorActivity photoEditorActivity, boolean z, int i) {
        this.mode = i;
        this.editorActivity = photoEditorActivity;
        this.visible = z;
    }

    @Override
    public final void run() {
        View focusView;
        PhotoEditorActivity activity = this.editorActivity;
        boolean visible = this.visible;
        switch (this.mode) {
            case 0:
                String currentPhotoPath = PhotoEditorActivity.currentPhotoPath;
                // Nothing is touched once the activity is finishing.
                if (!activity.isFinishing()) {
                    if (visible) {
                        focusView = activity.tutorialBinding.pinchOverlay;
                        // With TUT_ZOOM_DONE true, the overlay stays hidden and the flag is
                        // written again. Otherwise the overlay becomes visible, and 300 ms later a
                        // DispatchTask with code 29 runs on it through this thread's looper.
                        if (ViewUtils.preferences.getBoolean("TUT_ZOOM_DONE", false)) {
                            focusView.setVisibility(8);
                            ViewUtils.putBoolean("TUT_ZOOM_DONE", true);
                        } else {
                            focusView.setVisibility(0);
                            new Handler().postDelayed(new DispatchTask(focusView, 29), 300L);
                        }
                    } else {
                        focusView = activity.tutorialBinding.pinchOverlay;
                        focusView.setVisibility(8);
                    }
                }
                break;
            default:
                BrushPaintHolder textEditor = activity.textEditor;
                // visible posts a ViewUpdateTask with codes 1 and 4; hidden posts a PhotoTask with
                // code 6.
                if (visible) {
                    PhotoHelper.getInstance().postMessage(new ViewUpdateTask(textEditor, 1, 4));
                } else {
                    PhotoHelper.getInstance().postMessage(new PhotoTask(textEditor, 6));
                }
                break;
        }
    }
}
