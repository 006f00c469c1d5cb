/*
 * Maps a click on an editor tool button to an action on the editor activity, choosing the branch
 * by comparing the view id with fixed resource ids in turn. Most branches first call
 * prepareForTool and then open a panel or picker. After showing a panel they often hide the main
 * toolbar with visibility 8 (GONE). Two branches start an image pick, and ask for the media
 * permission that fits the running Android version when the gate check fails.
 */
package app.editor;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

/**
 * Dispatches clicks on the editor's tool buttons to the editor activity, by view id.
 */
public final class EditorClickHandler implements ClickCallback {

    public LinearLayout menuContainer;
    public LinearLayout frameToolsBar;
    public LinearLayout stickerToolsBar;
    public LinearLayout textToolsBar;
    public LinearLayout filterToolsBar;
    public ImageView frameIcon;
    public ImageView stickerIcon;
    public ImageView textIcon;
    public ImageView drawIcon;
    public ImageView eraseIcon;
    public ImageView cropIcon;
    public ImageView rotateIcon;
    public ImageView flipIcon;
    public ImageView adjustIcon;
    public ImageView filterIcon;
    public ImageView opacityIcon;
    public ImageView galleryIcon;
    public LinearLayout adjustToolsBar;
    public EditorMode tabController;
    /**
     * Target of every action; no branch checks it for null, so it must be set before the first
     * click arrives.
     */
    public PhotoEditorActivity activity;
    public TextView captionText;
    public EditorState state;
    public TextView titleText;
    public TextView subtitleText;
    public TextView hintText;
    public TextView counterText;
    public LinearLayout drawToolsBar;
    public TextView labelText;
    public TextView statusText;
    public LinearLayout eraseToolsBar;
    public LinearLayout cropToolsBar;
    public LinearLayout rotateToolsBar;
    public LinearLayout flipToolsBar;
    public LinearLayout opacityToolsBar;
    public LinearLayout galleryToolsBar;

    @Override
    public final void onClick2(View view) {
        if (view.getId() == 2131362394) {
            activity.prepareForTool();
            throw null;
        }
        // Filter image pick: when the check on editor passes, the picker opens with request 1 and
        // temp name .tmp_photo_filter.jpg. Otherwise permissions are requested with code 103: on
        // API 34 and up the partial-access and full image permissions together, on API 33 only
        // READ_MEDIA_IMAGES, and below that WRITE_EXTERNAL_STORAGE.
        if (view.getId() == 2131362396) {
            PhotoEditorActivity editor = activity;
            editor.prepareForTool();
            if (android.support.v4.media.session.b_2.r(editor)) {
                editor.pickImage(1, ".tmp_photo_filter.jpg");
            } else {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 34) {
                    editor.requestPermissions(new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                            "android.permission.READ_MEDIA_IMAGES"}, 103);
                } else if (sdk == 33) {
                    editor.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 103);
                } else {
                    editor.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 103);
                }
            }
        } else {
            if (view.getId() == 2131362398) {
                activity.prepareForTool();
                throw null;
            }
            // Same flow as the branch above, but with picker request 2, temp name .tmp_photo.jpg
            // and permission code 102, so the two pick flows differ by code.
            if (view.getId() == 2131362411) {
                PhotoEditorActivity editor = activity;
                editor.prepareForTool();
                if (android.support.v4.media.session.b_2.r(editor)) {
                    editor.pickImage(2, ".tmp_photo.jpg");
                } else {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 34) {
                        editor.requestPermissions(new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                                "android.permission.READ_MEDIA_IMAGES"}, 102);
                    } else if (sdk == 33) {
                        editor.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 102);
                    } else {
                        editor.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
                    }
                }
            } else if (view.getId() == 2131362412) {
                PhotoEditorActivity editor = activity;
                editor.prepareForTool();
                editor.resetPanels();
                ImageOpacityListener opacityListener = editor.primaryToolListener;
                if (opacityListener != null) {
                    opacityListener.showPanel(0);
                }
                editor.mainToolbar.setPanelVisibility(8);
            } else if (view.getId() == 2131362415) {
                PhotoEditorActivity editor = activity;
                editor.prepareForTool();
                editor.collagePanel.setPanelVisibility(0);
            } else if (view.getId() == 2131362418) {
                PhotoEditorActivity editor = activity;
                editor.prepareForTool();
                editor.adjustPanel.setPanelVisibility(0);
            } else if (view.getId() == 2131362436) {
                // Finishing skips prepareForTool, unlike the other handled ids.
                activity.finishEditing();
            } else if (view.getId() == 2131362437) {
                // Starts a new text rather than editing one: edit mode and editingExisting are
                // cleared before the input opens with null arguments.
                PhotoEditorActivity editor = activity;
                editor.prepareForTool();
                editor.setEditMode(false);
                editor.editingExisting = false;
                editor.showTextInput(null, null);
            } else if (view.getId() == 2131362423) {
                // Same reset, show and hide order as the primary branch, but this listener is
                // called without a null check, so it must exist here; the same holds for the two
                // branches below.
                PhotoEditorActivity editor = activity;
                editor.prepareForTool();
                editor.resetPanels();
                editor.secondaryToolListener.setToolVisibility(0);
                editor.mainToolbar.setPanelVisibility(8);
            } else if (view.getId() == 2131362395) {
                PhotoEditorActivity editor = activity;
                editor.prepareForTool();
                editor.resetPanels();
                editor.tertiaryToolListener.setToolVisibility(0);
                editor.mainToolbar.setPanelVisibility(8);
            } else if (view.getId() == 2131362460) {
                PhotoEditorActivity editor = activity;
                editor.prepareForTool();
                editor.resetPanels();
                editor.quaternaryToolListener.setToolVisibility(0);
                editor.mainToolbar.setPanelVisibility(8);
            }
        }
    }
}
