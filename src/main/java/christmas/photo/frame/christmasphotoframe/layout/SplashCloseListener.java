package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

/**
 * Close button of the splash screen: same as pressing back.
 */
public final class SplashCloseListener implements View.OnClickListener {
    public final SplashLayout layout;

    public SplashCloseListener(SplashLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        this.layout.onBackPressed();
    }
}
