/*
 * Makes a back button in the motion editor act like the system back key.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

public final class MotionBackClickListener implements View.OnClickListener {

	public final MotionLayout host;

	public MotionBackClickListener(MotionLayout host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		host.onBackPressed();
	}
}
