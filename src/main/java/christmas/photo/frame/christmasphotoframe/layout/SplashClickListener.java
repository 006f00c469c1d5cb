/*
 * Splash click handler that wraps itself in a LayoutActionTask with code 7 and hands that task to
 * b_2.P under the key Interstitial_Splash.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

import android.support.v4.media.session.b_2;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashLayout layout;

    public SplashClickListener(SplashLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        LayoutActionTask action = new LayoutActionTask(this, 7);

        b_2.P(layout, "Interstitial_Splash", action);
    }
}
