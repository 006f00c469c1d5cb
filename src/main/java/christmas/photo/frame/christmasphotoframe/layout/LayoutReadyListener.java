/*
 * Runs one-time setup once a view has been laid out, with mode picking the target. Mode 0 prepares
 * a MotionLayout: it copies the source bitmap into dripView, aligns it with motionView's matrix,
 * starts the progress timer and launches segmentation. Any other mode places the ColorPickerDialog
 * cursors and paints its alpha gradient, since these need real view sizes.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import colorpicker.ColorPickerDialog;
import segmentation.SegmentationTask;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final Object target;
	public final View view;
	public final int mode;

	public LayoutReadyListener(Object target, View view, int mode) {
		this.mode = mode;
		this.target = target;
		this.view = view;
	}

	@Override
	public void onGlobalLayout() {
		switch (mode) {
			case 0: {
				MotionLayout motionLayout = (MotionLayout) target;
				// Unregisters at once so later layout passes do not start segmentation again.
				motionLayout.motionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				// mirrorMode acts as a run-once guard; it is incremented below, so a second call
				// skips this block.
				if (motionLayout.mirrorMode == 0) {
					Bitmap bitmap = Bitmap.createScaledBitmap(MotionLayout.sourceBitmap,
							MotionLayout.sourceBitmap.getWidth(), MotionLayout.sourceBitmap.getHeight(),
							true);
					motionLayout.dripView.setImageBitmap(bitmap);
					// Gives dripView the same image matrix as motionView so both images line up on
					// screen.
					motionLayout.inverseMatrix = motionLayout.motionView.getImageViewMatrix();
					++motionLayout.mirrorMode;
					motionLayout.dripView.setImageMatrix(motionLayout.inverseMatrix);
					// transformMatrix is set only when still null, so a matrix already in place is
					// kept.
					if (motionLayout.transformMatrix == null) {
						motionLayout.transformMatrix = motionLayout.inverseMatrix;
					}

					ProgressBar progressBar = (ProgressBar) view;
					progressBar.setVisibility(View.VISIBLE);
					// The timer only animates the progress bar while segmentation runs; the
					// SegmentationTask reports to a LayoutActionTask in mode 4, with this listener
					// as its owner.
					CountdownTimer timer = new CountdownTimer(this);
					timer.start();
					LayoutActionTask task = new LayoutActionTask(this, 4);
					SegmentationTask segmentationTask = new SegmentationTask();
					segmentationTask.owner = task;
					segmentationTask.activity = motionLayout;
					segmentationTask.progressBar = progressBar;
					segmentationTask.execute();
				}
				break;
			}

			default: {
				ColorPickerDialog dialogCalendar = (ColorPickerDialog) target;
				dialogCalendar.updateCursor();
				boolean alphaEnabled = dialogCalendar.alphaEnabled;
				if (alphaEnabled) {
					dialogCalendar.updateAlphaCursor();
				}

				dialogCalendar.updateTarget();
				// With alpha enabled, the alpha strip fades from the fully opaque current HSV
				// color at the top to transparent at the bottom.
				if (alphaEnabled) {
					int colorTOP = Color.HSVToColor(dialogCalendar.hsv);
					int colorBOTTOM = Color.TRANSPARENT;

					GradientDrawable calendarbg = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM,
							new int[]{colorTOP, colorBOTTOM});
					dialogCalendar.alphaView.setBackgroundDrawable(calendarbg);
				}

				// Removed only after the cursors are placed, so this setup runs once with measured
				// sizes.
				view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		}

	}
}
