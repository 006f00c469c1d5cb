/*
 * Deferred image loading for two editors. Mode 0 decodes the BlurLayout image into the static
 * original bitmap, blurs it into the static blurred bitmap, then resets the BlurView zoom to 1.0;
 * any other mode calls DripLayout.loadImage.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.graphics.Bitmap;
import android.widget.Toast;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.editor.BlurView;

import app.media.BitmapUtils;

import java.io.IOException;

public final class LayoutRunnable implements Runnable {

	public final BaseActivity host;
	public final int mode;

	public LayoutRunnable(BaseActivity host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	@Override
	public void run() {
		switch (mode) {
			case 0: {
				Bitmap bitmap = BlurLayout.blurredBitmap;
				BlurLayout blur = (BlurLayout) host;
				try {
					// Sampled to the container's measured width and height, so this must run after
					// that container has been measured.
					BlurLayout.originalBitmap = BitmapUtils.decodeSampledBitmap(blur,
							blur.imageUri, blur.imageContainer.getMeasuredWidth(), blur.imageContainer.getMeasuredHeight());
					BlurLayout.blurredBitmap = BlurLayout.blurBitmap(blur.getApplicationContext(),
							BlurLayout.originalBitmap, BlurLayout.blurView.blurRadius);
					BlurLayout.blurView.reset();
					BlurView blurView = BlurLayout.blurView;

					//update variables
					blurView.FACTOR = 1.0F;
					blurView.applyFactor();
					BlurLayout.blurView.updateMatrix();
					BlurLayout.blurView.refresh();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(blur, "Unable to load the selected image", Toast.LENGTH_SHORT).show();
				}
				break;
			}

			default: {
				DripLayout drip = (DripLayout) host;
				DripLayout.loadImage(drip);
			}
		}

	}
}
