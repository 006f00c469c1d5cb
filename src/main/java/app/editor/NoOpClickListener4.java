package app.editor;

import android.view.View;

/**
 * Registering this listener makes a view clickable, so taps stop there.
 */
public final class NoOpClickListener4 implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // No-op: consumes the click so it doesn't propagate.
    }
}
