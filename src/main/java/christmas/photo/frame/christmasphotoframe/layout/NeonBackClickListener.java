/*
 * Makes a back button in the neon editor act like the system back key.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

public final class NeonBackClickListener implements View.OnClickListener {

	public final NeonLayout host;

	public NeonBackClickListener(NeonLayout host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		host.onBackPressed();
	}
}
