/*
 * On tap, passes the MotionLayout, the key "Interstitial_Motion" and a MultiCallbackAdapter in
 * mode 19 to b_2.O.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

import android.support.v4.media.session.b_2;

import app.dispatch.MultiCallbackAdapter;

public final class MotionAdClickListener2 implements View.OnClickListener {

	public final MotionLayout host;

	public MotionAdClickListener2(MotionLayout host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		MultiCallbackAdapter callback = new MultiCallbackAdapter(this, 19);
		b_2.O(host, "Interstitial_Motion", callback);
	}
}
