/*
 * Passes the MotionLayout, the key "Interstitial_Motion" and a LayoutActionTask in mode 5 to b_2.O
 * on tap.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

import android.support.v4.media.session.b_2;

public final class MotionAdClickListener implements View.OnClickListener {

	public final MotionLayout host;

	public MotionAdClickListener(MotionLayout host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		LayoutActionTask layoutActionTask = new LayoutActionTask(this, 5);
		b_2.O(host, "Interstitial_Motion", layoutActionTask);
	}
}
