package christmas.photo.frame.christmasphotoframe.layout;

import android.view.View;

/**
 * Does nothing when clicked, but setting it still makes the view clickable.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // intentionally empty: no-op click handler
    }
}
