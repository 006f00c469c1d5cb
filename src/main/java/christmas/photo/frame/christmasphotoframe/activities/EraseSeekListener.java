/*
 * Applies a seek bar's value to the eraser's EraseView, with mode choosing the property. Modes 0
 * to 2 move the offset and mode 3 sets the radius on every progress change, redrawing at once. Any
 * other mode sets the threshold only when the user lets go of the bar. Nothing happens while the
 * activity's eraseView is null.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.widget.SeekBar;

import christmas.photo.frame.christmasphotoframe.eraser.eraser.EraseView;

public final class EraseSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EraserBgActivity activity;
    /**
     * Modes 0 to 3 act in onProgressChanged, and every other value acts in onStopTrackingTouch.
     */
    public final int mode;

    public EraseSeekListener(EraserBgActivity eraserActivity, int i) {
        this.mode = i;
        this.activity = eraserActivity;
    }

    private final void ignoreProgressChange(SeekBar seekBar, int i, boolean z) {
    }

    private final void ignoreFirstTouch(SeekBar seekBar) {
    }

    private final void ignoreSecondTouch(SeekBar seekBar) {
    }

    private final void ignoreThirdTouch(SeekBar seekBar) {
    }

    private final void ignoreFourthTouch(SeekBar seekBar) {
    }

    private final void ignoreFifthTouch(SeekBar seekBar) {
    }

    private final void ignoreSixthTouch(SeekBar seekBar) {
    }

    private final void ignoreSeventhTouch(SeekBar seekBar) {
    }

    private final void ignoreEighthTouch(SeekBar seekBar) {
    }

    private final void ignoreNinthTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (mode) {
            case 0: {
                EraserBgActivity eraserActivity = this.activity;
                EraseView eraseView = eraserActivity.eraseView;
                if (eraseView != null) {
                    // Progress is centred at 150: progress 150 gives offset 0, 100 gives -50 and
                    // 200 gives 50.
                    eraseView.setOffset(i - 150);
                    // invalidate makes the view redraw with the new value during the drag.
                    eraserActivity.eraseView.invalidate();
                    break;
                }
                break;
            }
            case 1: {
                EraserBgActivity eraserActivity = this.activity;
                EraseView eraseView = eraserActivity.eraseView;
                if (eraseView != null) {
                    eraseView.setOffset(i - 150);
                    eraserActivity.eraseView.invalidate();
                    break;
                }
                break;
            }
            case 2: {
                EraserBgActivity eraserActivity = this.activity;
                EraseView eraseView = eraserActivity.eraseView;
                if (eraseView != null) {
                    eraseView.setOffset(i - 150);
                    eraserActivity.eraseView.invalidate();
                    break;
                }
                break;
            }
            case 3: {
                EraserBgActivity eraserActivity = this.activity;
                EraseView eraseView = eraserActivity.eraseView;
                if (eraseView != null) {
                    // Adding 2 keeps the radius at 2 or more for non-negative progress; progress
                    // 18 gives radius 20.
                    eraseView.setRadius(i + 2);
                    eraserActivity.eraseView.invalidate();
                    break;
                }
                break;
            }
            // Threshold modes ignore live changes, so the threshold update runs once per drag
            // instead of on every step.
            default:
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Only reads mode; starting a drag changes nothing.
        int mode = this.mode;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The threshold is applied on release from the final progress. Progress 40 gives threshold
        // 50, and updateThreshHold then applies it to the view.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;

            default: {
                EraserBgActivity eraserActivity = this.activity;
                EraseView eraseView = eraserActivity.eraseView;
                if (eraseView != null) {
                    eraseView.setThreshold(seekBar.getProgress() + 10);
                    eraserActivity.eraseView.updateThreshHold();
                    break;
                }
                break;
            }
        }
    }
}
