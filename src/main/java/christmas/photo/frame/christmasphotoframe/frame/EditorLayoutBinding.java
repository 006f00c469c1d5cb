package christmas.photo.frame.christmasphotoframe.frame;

import android.app.Activity;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * Views of the frame editor layout (activity_photo_editor) that the editor's callers reach through
 * PhotoEditorActivity.layout.
 */
public final class EditorLayoutBinding {
    public final View root;
    public final EditorPanelBinding panel;

    private EditorLayoutBinding(View root, EditorPanelBinding panel) {
        this.root = root;
        this.panel = panel;
    }

    public static EditorLayoutBinding bind(Activity activity) {
        View root = activity.findViewById(R.id.editorRoot);
        return new EditorLayoutBinding(root, EditorPanelBinding.bind(root));
    }
}
