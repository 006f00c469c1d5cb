/*
 * On click, passes the wing screen, the key "Interstitial_Wing" and a LayoutActionTask built from
 * this listener with code 9 to b_2.O.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

public final class WingAdListener implements View.OnClickListener {
    public final WingLayout wingLayout;

    public WingAdListener(WingLayout wingLayout) {
        this.wingLayout = wingLayout;
    }

    @Override
    public void onClick(View v) {
        LayoutActionTask action = new LayoutActionTask(this, 9);
        android.support.v4.media.session.b_2.O(this.wingLayout, "Interstitial_Wing", action);
    }
}
