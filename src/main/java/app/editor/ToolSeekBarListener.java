/*
 * Drives one editor slider panel. The seek bar sets preview opacity and a percent label, and each
 * mode has three buttons: cancel the slider, apply it, or cancel the whole layer. currentBitmap
 * holds the committed picture and pendingBitmap the candidate. Applying commits pending to
 * current, refreshes the editor preview and shows the layer; cancelling the slider copies current
 * back into pending. Both the slider-cancel and apply paths hide the tool row through
 * setToolVisibility and show progress panel 0.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import binding.TutorialBinding;
import app.poster.PhotoHelper;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

/**
 * Serves three slider panels, chosen by mode. Mode 0 uses presenterOne and the adjust layer, mode
 * 1 uses presenterThree and the crop layer, and any other value uses presenterFour and the rotate
 * layer. bindings, editorActivity and previewView must be set before events arrive.
 */
public final class ToolSeekBarListener implements  SeekBar.OnSeekBarChangeListener, ClickCallback{
    public Object tag;
    public final int mode;
    public ImageLoadTask2 toolState;
    public TutorialBinding bindings;
    public PhotoEditorActivity editorActivity;
    public Bitmap currentBitmap;
    public Bitmap pendingBitmap;
    public ImageView previewView;
    public Bitmap tempBitmap;
    public int pendingWidth;
    public int pendingHeight;
    public int lastProgress;

    public ToolSeekBarListener(int mode) {
        this.mode = mode;
    }

    private void onSeekBarA(SeekBar seekBar) {

    }

    private void onSeekBarB(SeekBar seekBar) {
        
    }

    private void onSeekBarC(SeekBar seekBar) {

    }

    private void onSeekBarD(SeekBar seekBar) {

    }

    private void onSeekBarE(SeekBar seekBar) {

    }

    private void onSeekBarF(SeekBar seekBar) {

    }

    @Override
    public final void onClick2(final View view) {
        // default stands before case 1, but Java matches case labels first, so mode 1 still runs
        // its own block. Each block ends in break, so none falls into the next.
        switch (mode) {
            case 0:
                if (view.getId() == R.id.sliderEdgeCancel) {
                    // Undoes an unapplied change, so a later apply re-commits the last committed
                    // bitmap.
                    pendingBitmap = currentBitmap;
                    setToolVisibility(View.GONE);
                    editorActivity.progressView.setPanelVisibility(0);
                } else if (view.getId() == R.id.sliderEdgeApply) {
                    applyOverlay();
                } else if (view.getId() == R.id.sliderCornerCancel) {
                    // Leaving the layer drops the committed bitmap before the layer is hidden.
                    currentBitmap = null;
                    editorActivity.showAdjustLayer(false);
                }
                break;
            default:
                if (view.getId() == R.id.sliderShadowCancel) {
                    pendingBitmap = currentBitmap;
                    setToolVisibility(View.GONE);
                    editorActivity.progressView.setPanelVisibility(0);
                } else if (view.getId() == R.id.sliderShadowApply) {
                    applyFilter();
                } else if (view.getId() == R.id.sliderScaleCancel) {
                    currentBitmap = null;
                    editorActivity.showRotateLayer(false);
                }
                break;
            case 1:
                if (view.getId() == R.id.sliderRadiusCancel) {
                    pendingBitmap = currentBitmap;
                    setToolVisibility(View.GONE);
                    editorActivity.progressView.setPanelVisibility(0);
                } else if (view.getId() == R.id.sliderRadiusApply) {
                    applyBackground();
                } else if (view.getId() == R.id.sliderOpacityCancel) {
                    currentBitmap = null;
                    editorActivity.showCropLayer(false);
                }
                break;
        }
    }

    /**
     * With nothing pending, the crop layer is hidden; otherwise the pending bitmap becomes current
     * and is shown. The tool row is hidden and panel 0 shown on both paths.
     */
    public void applyBackground() {
        if (pendingBitmap == null) {
            this.editorActivity.showCropLayer(false);
        } else {
            this.currentBitmap = pendingBitmap;
            this.previewView.setImageBitmap(pendingBitmap);
            this.editorActivity.refreshCropPreview();
            this.editorActivity.showCropLayer(true);
        }
        this.setToolVisibility(View.GONE);
        this.editorActivity.progressView.setPanelVisibility(0);
    }

    /**
     * Same steps as applyBackground, but for the adjust layer and its preview refresh.
     */
    public void applyOverlay() {
        int ia;
        if (pendingBitmap == null) {
            this.editorActivity.showAdjustLayer(false);
        } else {
            this.currentBitmap = pendingBitmap;
            previewView.setImageBitmap(pendingBitmap);
            editorActivity.refreshAdjustPreview();
            editorActivity.showAdjustLayer(true);
        }

        ia = View.GONE;
        setToolVisibility(ia);
        editorActivity.progressView.setPanelVisibility(0);
    }

    /**
     * Same steps as applyBackground, but for the rotate layer and its preview refresh.
     */
    public void applyFilter() {
        if (pendingBitmap == null) {
            this.editorActivity.showRotateLayer(false);
        } else {
            this.currentBitmap = pendingBitmap;
            this.previewView.setImageBitmap(pendingBitmap);
            this.editorActivity.refreshRotatePreview();
            this.editorActivity.showRotateLayer(true);
        }

        this.setToolVisibility(View.GONE);
        this.editorActivity.progressView.setPanelVisibility(0);
    }

    /**
     * Posts a change only when the mode's bottom row is not already at the requested visibility,
     * so repeated calls with the same value post nothing. Modes 0, 1 and others post a
     * VisibilityUpdater with argument 0, a ViewUpdateTask with 2 and a ViewUpdateTask with 3.
     */
    public final void setToolVisibility(int visibility) {
        ViewUpdateTask sliderA;
        switch(mode) {

            case 1:  {
                // the panel set up for this tool (its list, buttons and bar): presenterThree
                if(bindings.presenterThree.bottomRow.getVisibility() != visibility) {
                    sliderA = new ViewUpdateTask(this, visibility, 2);
                        PhotoHelper.getInstance().postMessage(sliderA);
                }

                return;
            }
            case 0: {
                if(bindings.presenterOne.bottomRow.getVisibility() != visibility) {
                        PhotoHelper.getInstance().postMessage(new VisibilityUpdater(this, visibility, 0));
                }

                return;
            }

            default: {
                if(bindings.presenterFour.bottomRow.getVisibility() != visibility) {
                    ViewUpdateTask sliderA1 = new ViewUpdateTask(this, visibility, 3);
                        PhotoHelper.getInstance().postMessage(sliderA1);
                }
            }
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                if (previewView != null) {
                    // Maps progress to image alpha by multiplying by 2.55 and truncating, so 50
                    // gives 127 and 100 gives 255. While previewView is null nothing changes,
                    // including the label.
                    previewView.setImageAlpha((int) (progress * 2.55f));
                    bindings.presenterOne.valueLabel.setText(progress + " %");
                }
                break;
            case 1:
                if (previewView != null) {
                    previewView.setImageAlpha((int) (progress * 2.55f));
                    bindings.presenterThree.valueLabel.setText(progress + " %");
                }
                break;
            default:
                if (previewView != null) {
                    previewView.setImageAlpha((int) (progress * 2.55f));
                    bindings.presenterFour.valueLabel.setText(progress + " %");
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    /** Thumb picture of the panel's preview button. */
    public Bitmap thumbBitmap;
    /** Panel height, and the thumb's height and width derived from it. */
    public int itemHeight;
    public int thumbHeight;
    public int thumbWidth;

    /** The editor screen told when an item of this tool's strip is picked. */
    public Object host;
    /** The size of one thumbnail cell of this tool's strip: a fifth of the screen width, square. */
    public int width = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels / 5;
    /**
     * The initializer for width runs first, so height takes the same value; on a screen 1080
     * pixels wide, both are 216.
     */
    public int height = width;
}
