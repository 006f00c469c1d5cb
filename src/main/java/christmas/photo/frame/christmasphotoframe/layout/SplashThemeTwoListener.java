/*
 * Click handler for the second of three tabs on the splash screen. It mirrors the first tab's
 * handler: this tab's icon and label turn white, the other two are dimmed, and the same color
 * panel is shown. The picture it hands the shared view is the grayscale version.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.editor.SplashView;

import androidx.core.content.ContextCompat;

public final class SplashThemeTwoListener implements View.OnClickListener {
    public final SplashLayout splashLayout;

    public SplashThemeTwoListener(SplashLayout splashLayout) {
        this.splashLayout = splashLayout;
    }

    @Override
    public void onClick(View v) {
        SplashLayout splashLayout = this.splashLayout;
        ((ImageView) splashLayout.viewHolder.colorTabIcon).setColorFilter(ContextCompat.getColor(splashLayout, R.color.white_transperant));
        ((ImageView) splashLayout.viewHolder.secondTabIcon).setColorFilter(ContextCompat.getColor(splashLayout, R.color.white));
        ((ImageView) splashLayout.viewHolder.thirdTabIcon).setColorFilter(ContextCompat.getColor(splashLayout, R.color.white_transperant));
        ((TextView) splashLayout.viewHolder.colorTabText).setTextColor(ContextCompat.getColor(splashLayout, R.color.white_transperant));
        ((TextView) splashLayout.viewHolder.secondTabText).setTextColor(ContextCompat.getColor(splashLayout, R.color.white));
        ((TextView) splashLayout.viewHolder.thirdTabText).setTextColor(ContextCompat.getColor(splashLayout, R.color.white_transperant));
        ((RelativeLayout) splashLayout.viewHolder.colorPanel).setVisibility(View.VISIBLE);
        SplashView splashView = SplashLayout.splashView;
        // Mode 0, as for the first tab; only the bitmap differs between the two handlers.
        splashView.mode = 0;
        // The grayscale bitmap is built from originalBitmap on every click, so repeated clicks
        // start from the same original rather than from the view's current bitmap.
        splashView.bitmap = SplashLayout.toGrayscale(SplashLayout.originalBitmap);
        SplashLayout.splashView.updateBitmap();
        SplashLayout.splashView.refresh();
    }
}
