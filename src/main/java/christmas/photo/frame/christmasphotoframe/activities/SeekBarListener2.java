/*
 * Routes seek bar moves on the collage screen by mode. Mode 0 sets the opacity of the grid view's
 * current sticker. Any other mode sets the collage padding or radian by bar id, shows the value in
 * a label and redraws the grid. Touch start and stop reach empty per-mode hooks, so only progress
 * changes have any effect.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.widget.SeekBar;

import christmas.photo.frame.christmasphotoframe.R;
import sticker.Sticker;

public final class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    public final CollageActivity activity;
    public final int mode;

    public SeekBarListener2(CollageActivity collageActivity, int i) {
        this.mode = i;
        this.activity = collageActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        switch (this.mode) {
            case 0:
                {
                    // With no sticker selected the move is ignored; otherwise progress goes to
                    // setOpacity unchanged, in the bar's own range.
                    Sticker sticker = this.activity.binding.gridView.currentSticker;
                    if (sticker != null) {
                        sticker.setOpacity(progress);
                    }
                }
                break;
            default:
                {
                    CollageActivity collageActivity = this.activity;
                    String valueOf;
                    // The bar's id decides the property; a bar with neither id still triggers the
                    // invalidate below without changing anything.
                    if (seekBar.getId() == R.id.seek_padding) {
                        collageActivity.binding.gridView.setCollagePadding(progress);
                        valueOf = String.valueOf(progress);
                        // Padding shows in labelOpacity and radian in statusText, so moving the
                        // padding bar to 12 shows 12 in labelOpacity.
                        collageActivity.binding.labelOpacity.setText(valueOf);
                    } else if (seekBar.getId() == R.id.seek_radian) {
                        collageActivity.binding.gridView.setCollageRadian(progress);
                        valueOf = String.valueOf(progress);
                        collageActivity.binding.statusText.setText(valueOf);
                    }
                    collageActivity.binding.gridView.invalidate();
                }
                break;
        }
    }

    private void startTrackingSticker(SeekBar seekBar) {
    }

    private void startTrackingCollage(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                startTrackingSticker(seekBar);
                break;
            default:
                startTrackingCollage(seekBar);
                break;
        }
    }

    private void stopTrackingSticker(SeekBar seekBar) {
    }

    private void stopTrackingCollage(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                stopTrackingSticker(seekBar);
                break;
            default:
                stopTrackingCollage(seekBar);
                break;
        }
    }
}
