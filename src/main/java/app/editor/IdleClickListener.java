package app.editor;

import android.view.View;

/**
 * Attaching it marks the view clickable, and taps end here.
 */
public final class IdleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Intentionally empty — consumes the click event.
    }
}
