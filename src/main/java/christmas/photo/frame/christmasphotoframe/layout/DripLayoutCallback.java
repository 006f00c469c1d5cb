/*
 * Forwards ad completion and segmentation results to static methods of DripLayout for the stored
 * layout.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.graphics.Bitmap;

import com.jaltanix.customadstimer.OnAdCompleteListener;
import segmentation.SegmentationListener;

public final class DripLayoutCallback implements OnAdCompleteListener, SegmentationListener {

	public final DripLayout layout;
	public final int mode;

	public DripLayoutCallback(DripLayout layout, int mode) {
		this.mode = mode;
		this.layout = layout;
	}

	@Override
	public void onAdCompleted() {
		// Mode 0 proceeds after the ad and any other mode resumes; segmentation output always goes
		// to applySegmentation, whatever the mode.
		switch (mode) {
			case 0: {
				DripLayout.proceedAfterAd(layout);
				break;
			}
			default: {
				DripLayout.resumeAfterAd(layout);
				break;
			}
		}
	}

	@Override
	public void onSegmentationDone(Bitmap croppedBitmap, Bitmap maskBitmap, int minX, int minY) {
		DripLayout.applySegmentation(layout, croppedBitmap, maskBitmap, minX, minY);
	}
}
