/*
 * Restores a ViewBorder's horizontal and vertical scale to the stored values and clears its
 * rotation, packaged as a Runnable so the reset can be queued.
 */
package app.editor;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.frame.ViewBorder;

public final class BorderResetRunnable implements Runnable {
	public final ViewBorder border;
	public final float scaleX;
	public final float scaleY;

	public BorderResetRunnable(ViewBorder border, float scaleX, float scaleY) {
		this.border = border;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public void run() {
		float scaleY = this.scaleY;
		float scaleX = this.scaleX;
		// ViewBorder is used as a plain View here, so only the standard View transform properties
		// change.
		View view = this.border;
		view.setScaleX(scaleX);
		view.setScaleY(scaleY);
		view.setRotation(0.0f);
	}
}
