/*
 * A click listener whose taps are consumed without any effect.
 */
package app.editor;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
