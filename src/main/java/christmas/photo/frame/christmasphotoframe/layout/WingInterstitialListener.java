/*
 * While the wing screen's progress bar is visible (getVisibility() 0 is View.VISIBLE), a click
 * only shows a short wait toast. Otherwise it passes the screen, "Interstitial_Wing" and a
 * LayoutActionTask with code 8 to b_2.P.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;
import android.widget.Toast;

import christmas.photo.frame.christmasphotoframe.R;

public final class WingInterstitialListener implements View.OnClickListener {
    public final WingLayout wingLayout;

    public WingInterstitialListener(WingLayout wingLayout) {
        this.wingLayout = wingLayout;
    }

    @Override
    public void onClick(View v) {
        WingLayout wingLayout = this.wingLayout;
        if (wingLayout.progressBar.getVisibility() == 0) {
            Toast.makeText(wingLayout, wingLayout.getString(R.string.interstitial_wait_message), Toast.LENGTH_SHORT).show();
        } else {
            android.support.v4.media.session.b_2.P(wingLayout, "Interstitial_Wing", new LayoutActionTask(this, 8));
        }
    }
}
