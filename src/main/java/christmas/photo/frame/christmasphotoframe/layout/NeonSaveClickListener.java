/*
 * Handles the neon save button.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;
import android.widget.Toast;

import android.support.v4.media.session.b_2;

public final class NeonSaveClickListener implements View.OnClickListener {
	public final NeonLayout host;

	public NeonSaveClickListener(NeonLayout host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		// While the progress bar is visible, saving is refused with a toast; otherwise the
		// activity, the key "Interstitial_Neon" and a LayoutActionTask in mode 1 go to b_2.P.
		if(host.progressBar.getVisibility() == View.VISIBLE) {
			Toast.makeText(host.context, host.getString(2131886747), Toast.LENGTH_SHORT).show();
		} else {
			b_2.P(host, "Interstitial_Neon",
					new LayoutActionTask(this, 1));
		}
	}
}
