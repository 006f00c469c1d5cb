/*
 * Wraps CountDownTimer with two behaviours chosen by constructor. The LayoutReadyListener form
 * runs 21 seconds with 1-second ticks and advances the MotionLayout's progress bar; the
 * TimerCallback form runs for the given duration and calls onTimerFinish when it ends.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import timer.TimerCallback;

public final class CountdownTimer extends CountDownTimer {

	public final int mode;
	public final Object owner;

	public CountdownTimer(LayoutReadyListener layoutReadyListener) {
		super(21000, 1000);
		mode = 0;
		owner = layoutReadyListener;
	}

	public CountdownTimer(long duration, TimerCallback callback) {
		super(duration, 1000);
		mode = 1;
		owner = callback;
	}

	private void onElapsed(long elapsedTime) {
	}

	private void reset() {
	}

	@Override
	public void onTick(long l) {
		switch (mode) {
			case 0: {
				LayoutReadyListener layoutReadyListener = (LayoutReadyListener) owner;
				MotionLayout motionLayout = (MotionLayout) layoutReadyListener.target;
				// Each tick bumps selectedIndex and sets progress to five times it, only while
				// progress is at most 90: at index 19 it goes from 90 to 95, after which updates
				// stop.
				++motionLayout.selectedIndex;
				if (((ProgressBar) layoutReadyListener.view).getProgress() <= 90) {
					((ProgressBar) layoutReadyListener.view).setProgress(
							((MotionLayout) layoutReadyListener.target).selectedIndex * 5);
				}
				break;
			}

			default: {
				break;
			}
		}

	}

	@Override
	public void onFinish() {
		switch (mode) {
			case 0: {
				break;
			}

			// Only the TimerCallback form reaches here, so owner can be cast safely to
			// TimerCallback.
			default: {
				TimerCallback callback = (TimerCallback) owner;
				callback.onTimerFinish();
				break;
			}
		}

	}
}
