/*
 * Click listener whose onClick does nothing with the click it receives.
 */
package app.editor;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
