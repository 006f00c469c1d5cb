/*
 * Guards the Art screen's save button. While the screen's progress bar is visible, a toast asks
 * the user to wait. Otherwise it hands b_2.P the screen, the "Interstitial_Art" key and a type-0
 * LayoutActionTask, which shows that bar and starts a CaptureTask.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.Toast;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * Starts the Art save task after an interstitial, unless a save is already in progress.
 */
public final class ArtClickListener implements View.OnClickListener {

    public final ArtLayout layout;

    public ArtClickListener(ArtLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        ArtLayout layout = this.layout;
        if (layout.progressBar.getVisibility() == View.VISIBLE) {
            Toast.makeText(layout, layout.getString(R.string.alert_till_save_complete),
                    Toast.LENGTH_SHORT).show();
        } else {
            b_2.P(layout,
                    "Interstitial_Art",
                    new LayoutActionTask(this, 0));
        }
    }
}
