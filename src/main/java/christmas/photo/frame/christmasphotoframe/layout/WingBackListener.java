/*
 * A click calls the wing screen's onBackPressed, so it does whatever the system back key does
 * there.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

public final class WingBackListener implements View.OnClickListener {
    public final WingLayout wingLayout;

    public WingBackListener(WingLayout wingLayout) {
        this.wingLayout = wingLayout;
    }

    @Override
    public void onClick(View v) {
        this.wingLayout.onBackPressed();
    }
}
