/*
 * Makes a click act like the system back button on the ArtLayout screen it was built with.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final ArtLayout activity;

    public BackClickListener(ArtLayout artActivity) {
        this.activity = artActivity;
    }

    @Override
    public void onClick(View data) {
        this.activity.onBackPressed();
    }
}
