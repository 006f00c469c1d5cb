/*
 * Routes a click to one of three screens according to the mode fixed at construction. Mode 0 hands
 * the click to ArtLayout's static handler, and mode 1 hands it to NeonLayout's. Any other value
 * switches the splash editor back to its color tab and resets its drawing state. Each branch casts
 * the held activity to that screen's class, so the activity passed in must match the mode or the
 * click fails with a ClassCastException.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int mode;

   public ActionClickListener(BaseActivity base, int type) {
        this.mode = type;
        this.activity = base;
    }

    @Override
    public final void onClick(View data) {
        // The mode is read on every click rather than resolved once, so one listener class serves
        // all three screens.
        switch (mode){
            case 0: // art
                ArtLayout.dispatchInitViewsClick((ArtLayout) this.activity, data);
                break;
            case 1:
                NeonLayout.requestInterstitial((NeonLayout) this.activity, data);
                break;
            // Highlights the first tab's icon and text in the primary color, dims the other two,
            // and shows the color panel.
            default: // splash
                SplashLayout act = (SplashLayout) this.activity;
                ((ImageView)act.viewHolder.colorTabIcon).setColorFilter(ContextCompat.getColor(this.activity, R.color.colorPrimary));
                ((ImageView)act.viewHolder.secondTabIcon).setColorFilter(ContextCompat.getColor(this.activity, R.color.colorNoPrimary));
                ((ImageView)act.viewHolder.thirdTabIcon).setColorFilter(ContextCompat.getColor(this.activity, R.color.colorNoPrimary));
                ((TextView)act.viewHolder.colorTabText).setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
                ((TextView)act.viewHolder.secondTabText).setTextColor(ContextCompat.getColor(this.activity, R.color.colorNoPrimary));
                ((TextView)act.viewHolder.thirdTabText).setTextColor(ContextCompat.getColor(this.activity, R.color.colorNoPrimary));
                ((RelativeLayout)act.viewHolder.colorPanel).setVisibility(View.VISIBLE);
                // A fresh grayscale copy of the source replaces filteredBitmap, which drops any
                // tint applied earlier in SplashLayout.onColorPicked.
                SplashLayout.filteredBitmap = SplashLayout.toGrayscale(SplashLayout.originalBitmap);
                SplashLayout.splashView.reset();
                // Scale goes back to 1 before updateMatrix, so the matrix is rebuilt from the
                // unzoomed state before the position and brush are reset.
                SplashLayout.splashView.scale = 1.0f;
                SplashLayout.splashView.updateMatrix();
                SplashLayout.splashView.resetPosition();
                SplashLayout.splashView.updateBrush();
                // Recorded strokes are discarded, so nothing painted before the reset carries
                // over.
                SplashLayout.brushStrokes.clear();
        }
    }
}
