/*
 * Feeds three seek bars into the MotionLayout by mode, updating a label and redrawing after each
 * change.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.widget.SeekBar;

public final class MotionSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	public final MotionLayout layout;
	public final int mode;

	public MotionSeekBarListener(MotionLayout layout, int mode) {
		this.mode = mode;
		this.layout = layout;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
		switch (mode) {

			case 0: {
				layout.angleText.setText(progress + "");
				// Progress is in degrees and is stored as radians, so 90 gives about 1.571.
				layout.angle = Math.toRadians(progress);
				layout.redraw(0, 0);
				break;
			}

			case 1: {
				layout.copyCount = progress;
				if (layout.copyCount < 0) {
					layout.copyCount = 0;
				}
				layout.copyCountText.setText(progress + "");
				layout.redraw(0, 0);
				break;
			}

			default: {
				// Maps 0–100 progress to a 0–255 alpha with integer division: 50 gives 12750 / 100
				// = 127.
				layout.alpha = progress * 255 / 100;
				if (layout.alpha < 0) {
					layout.alpha = 0;
				}
				layout.alphaText.setText(progress + "");
				layout.redraw(0, 0);
				break;
			}
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		switch (mode) {
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		switch (mode) {
		}
	}
}
