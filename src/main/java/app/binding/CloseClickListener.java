/*
 * Click handler that only dismisses the owning filter dialog, applying nothing.
 */
package app.binding;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final FilterFragment owner;

    public CloseClickListener(FilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
