/*
 * Click handler for the first of three tabs on the splash screen. It turns that tab's icon and
 * label white, dims the other two to the translucent white, and shows the color panel. It then
 * puts the original picture back into the static SplashLayout.splashView, which every handler here
 * shares.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.editor.SplashView;

import androidx.core.content.ContextCompat;

public final class SplashThemeOneListener implements View.OnClickListener {
    public final SplashLayout splashLayout;

    public SplashThemeOneListener(SplashLayout splashLayout) {
        this.splashLayout = splashLayout;
    }

    @Override
    public void onClick(View v) {
        SplashLayout splashLayout = this.splashLayout;
        ((ImageView) splashLayout.viewHolder.colorTabIcon).setColorFilter(ContextCompat.getColor(splashLayout, R.color.white));
        ((ImageView) splashLayout.viewHolder.secondTabIcon).setColorFilter(ContextCompat.getColor(splashLayout, R.color.white_transperant));
        ((ImageView) splashLayout.viewHolder.thirdTabIcon).setColorFilter(ContextCompat.getColor(splashLayout, R.color.white_transperant));
        ((TextView) splashLayout.viewHolder.colorTabText).setTextColor(ContextCompat.getColor(splashLayout, R.color.white));
        ((TextView) splashLayout.viewHolder.secondTabText).setTextColor(ContextCompat.getColor(splashLayout, R.color.white_transperant));
        ((TextView) splashLayout.viewHolder.thirdTabText).setTextColor(ContextCompat.getColor(splashLayout, R.color.white_transperant));
        ((RelativeLayout) splashLayout.viewHolder.colorPanel).setVisibility(View.VISIBLE);
        // Sets mode 0 and the bitmap before calling updateBitmap and refresh, so the view rebuilds
        // from the new picture before it redraws.
        SplashView splashView = SplashLayout.splashView;
        splashView.mode = 0;
        // The view gets SplashLayout.originalBitmap itself rather than a filtered result, undoing
        // what the second tab or a tint applied.
        splashView.bitmap = SplashLayout.originalBitmap;
        splashView.updateBitmap();
        SplashLayout.splashView.refresh();
    }
}
