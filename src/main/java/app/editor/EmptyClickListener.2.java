package app.editor;

import android.view.View;

/**
 * Accepts clicks and ignores them, with no side effect at all.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
