/*
 * Backs an image opacity panel. Seek bar progress sets the image view's alpha and updates a
 * percent label. Three button ids either keep the current bitmap as the restore point, restore it,
 * or drop it and hide the blur layer. Panel visibility changes are posted as ViewUpdateTask
 * messages through PhotoHelper rather than applied on the spot.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import binding.TutorialBinding;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

import app.poster.PhotoHelper;

public final class ImageOpacityListener implements SeekBar.OnSeekBarChangeListener, ClickCallback {
    public int alpha;
    public ImageState originalImage;
    public ImageView imageView;
    public boolean bitmapChanged;
    public PhotoEditorActivity editorActivity;
    public ImageLoadTask2 toolState;
    public TutorialBinding panel;

    public Bitmap savedBitmap;
    public Bitmap currentBitmap;
    public Bitmap previewBitmap;

    public int lastProgress;
    public int maxAlpha;

    @Override
    public void onClick2(View v) {
        // Keeps currentBitmap as the restore point, then hides the panel (8 is View.GONE) and
        // makes the activity's progress panel visible (0 is View.VISIBLE).
        if (v.getId() == 2131362709) {
            bitmapChanged = false;
            savedBitmap = currentBitmap;
            PhotoEditorActivity photoEditorActivity = editorActivity;
            showPanel(8);
            photoEditorActivity.progressView.setPanelVisibility(0);
            return;
        }
        if (v.getId() == 2131362710) {
            restoreImage();
        } else if (v.getId() == 2131362711) {
            currentBitmap = null;
            editorActivity.showBlurLayer(false);
        }
    }

    public void restoreImage() {
        // With no restore point, only the blur layer is hidden. Otherwise the saved bitmap is
        // shown again and the blur preview is refreshed. Either way the panel is then hidden.
        if (savedBitmap == null) {
            editorActivity.showBlurLayer(false);
        } else {
            currentBitmap = savedBitmap;
            imageView.setImageBitmap(savedBitmap);
            editorActivity.refreshBlurPreview();
            editorActivity.showBlurLayer(true);
        }
        showPanel(8);
        editorActivity.progressView.setPanelVisibility(0);
    }

    public void showPanel(final int visibility) {
        // Nothing is posted when the bottom row already has the requested visibility, so repeated
        // calls queue no duplicate work.
        if (panel.presenterTwo.bottomRow.getVisibility() == visibility) {
            return;
        }
        PhotoHelper.getInstance().postMessage(new ViewUpdateTask(this, visibility, 0));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ImageView imageView = this.imageView;
        // The alpha and the label both change only when an image view is set.
        if (imageView != null) {
            // Maps percent to the 0..255 alpha range: 100 gives 255, and 50 gives 127.5, truncated
            // to 127.
            imageView.setImageAlpha((int) (progress * 2.55f));
            panel.presenterTwo.valueLabel.setText(progress + " %");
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

    /** Thumb picture of the panel's preview button. */
    public Bitmap thumbBitmap;
    /** Panel height, and the thumb's height and width derived from it. */
    public int itemHeight;
    public int thumbHeight;
    public int thumbWidth;

    /** The editor screen told when a filter of the strip is picked. */
    public FilterListener listener;
    /** The size of one thumbnail cell of the filter strip: a fifth of the screen width, square. */
    public int width = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels / 5;
    /**
     * Field initializers run in order, so width is already set here. On a 1080-pixel-wide screen
     * both values are 216.
     */
    public int anotherHeight = width;
}
