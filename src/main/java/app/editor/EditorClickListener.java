/*
 * Click listener for the photo editor whose action picks the behavior. Action 0 collapses the row
 * layout if it is showing. Any other action opens dialog type 1 with a mode-5 RewardCallback.
 */
package app.editor;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import dialogs.DialogUtils;

public final class EditorClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoEditorActivity editorActivity;

    public EditorClickListener(PhotoEditorActivity editorActivity2, int i) {
        this.action = i;
        this.editorActivity = editorActivity2;
    }

    @Override
    public final void onClick(View view) {
        PhotoEditorActivity editor = editorActivity;
        switch (this.action) {
            case 0:
                // Action 0 only ever hides the row, so a row that is already hidden stays hidden.
                if (editor.tutorialBinding.rowLayout.getVisibility() == View.VISIBLE) {
                    editor.tutorialBinding.rowLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                String currentPhotoPath = PhotoEditorActivity.currentPhotoPath;
                RewardCallback callback = new RewardCallback(editor, 5);
                DialogUtils.showDialog(editor, 1, callback);
                return;
        }
    }
}
