/*
 * Click handler for the editor's dialog buttons: each click dismisses the dialog first. Mode 0
 * then finishes the editor activity, and any other mode calls its savePhoto.
 */
package app.editor;

import android.app.Dialog;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

public final class EditorDialogClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final PhotoEditorActivity activity;
    /**
     * 0 means close the editor; any other value means save the photo.
     */
    public final int mode;

    public EditorDialogClickListener(PhotoEditorActivity photoEditorActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = photoEditorActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        PhotoEditorActivity editorActivity = this.activity;
        switch (mode) {
            case 0 -> {
                dialog.dismiss();
                editorActivity.finish();
            }
            default -> {
                dialog.dismiss();
                editorActivity.savePhoto();
            }
        }
    }
}
