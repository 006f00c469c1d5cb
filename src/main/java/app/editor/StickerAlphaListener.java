/*
 * Handles a sticker panel's buttons and its alpha slider for PhotoEditorActivity. Clicks either
 * open the sticker picker, close the panel and finish editing, or hide the panel through
 * hidePanel. Slider moves set the current sticker drawable's alpha and redraw the sticker view.
 * The panel is hidden by posting a ViewUpdateTask through PhotoHelper, and toolListener is cast to
 * PhotoEditorActivity, so it must be one.
 */
package app.editor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import binding.TutorialBinding;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.frame.StickerView;

import app.poster.PhotoHelper;

public final class StickerAlphaListener implements ClickCallback, SeekBar.OnSeekBarChangeListener {
    public StickerToolHost toolListener;
    public StickerView stickerView;
    public TutorialBinding panel;
    public PhotoEditorActivity editorActivity;
    public int mode;

    @Override
    public void onClick2(View v) {
        if (v.getId() == 2131362945) {
            // The picker opens only in mode 1; in any other mode this button does nothing.
            if (mode == 1) {
                editorActivity.openStickerPicker();
            }
        } else if (v.getId() == 2131362970) {
            // The hide message is posted only when the container is not already GONE (8).
            if (((LinearLayout) panel.mediaHolder.container).getVisibility() != 8) {
                PhotoHelper.getInstance().postMessage(new ViewUpdateTask(this, 8, 5));
            }
            editorActivity.setToolbarVisible(true);
            PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) toolListener;
            // In PHOTO_EDITOR mode an EditorRefreshTask is posted and editing is finished; in the
            // other modes only the sticker icons are hidden.
            if (photoEditorActivity.editorMode == EditorMode.PHOTO_EDITOR) {
                PhotoHelper.getInstance().postMessage(new EditorRefreshTask(photoEditorActivity, 0));
                photoEditorActivity.onEditFinished();
            } else {
                photoEditorActivity.setStickerIconsVisible(false);
            }
        } else if (v.getId() == 2131362971) {
            hidePanel();
        }
    }

    public boolean hidePanel() {
        // isShown is false when the container or any ancestor is hidden; then the method returns
        // false and changes nothing.
        if (!((LinearLayout) panel.mediaHolder.container).isShown()) {
            return false;
        }
        if (((LinearLayout) panel.mediaHolder.container).getVisibility() != 8) {
            PhotoHelper.getInstance().postMessage(new ViewUpdateTask(this, 8, 5));
        }
        editorActivity.setToolbarVisible(true);
        // Stickers are cleared before the reselect step below, so in PHOTO_EDITOR mode stickerRef
        // is selected again on the sticker layer when it is set.
        editorActivity.clearStickers();
        PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) toolListener;
        if (photoEditorActivity.editorMode != EditorMode.PHOTO_EDITOR) {
            photoEditorActivity.setStickerIconsVisible(false);
        } else {
            TransformBase stickerRef = photoEditorActivity.stickerRef;
            if (stickerRef != null) {
                photoEditorActivity.layoutBinding.content.stickerLayer.selectSticker(stickerRef);
            }
        }
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        StickerView stickerView = this.stickerView;
        // The current sticker is cast to StickerItem, so every sticker selectable here must be
        // one.
        TransformBase currentSticker = stickerView.getCurrentSticker();
        if (currentSticker != null) {
            ((StickerItem) currentSticker).drawable.setAlpha(progress);
            // Redraw is needed because changing the drawable's alpha does not repaint the sticker
            // view by itself.
            stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Not used
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Not used
    }
}
