/*
 * Moves a MultiStyleAdapter's highlighted row to a fixed index when the view it is attached to is
 * clicked, and refreshes only the two rows involved.
 */
package app.cutout;

import android.view.View;

import app.editor.adapter.MultiStyleAdapter;

public final class ColorClickListener implements View.OnClickListener {

    public final MultiStyleAdapter adapter;
    public final int colorIndex;

    public ColorClickListener(MultiStyleAdapter multiStyleAdapter, int i) {
        this.adapter = multiStyleAdapter;
        this.colorIndex = i;
    }

    @Override
    public void onClick(View view) {

        MultiStyleAdapter styleAdapter = this.adapter;
        // Refreshing the previous selection first lets that row rebind without its highlight;
        // after the field update, the new row rebinds with it.
        styleAdapter.notifyItemChanged(styleAdapter.selectedPosition);
        int newPosition = this.colorIndex;
        styleAdapter.selectedPosition = newPosition;
        styleAdapter.notifyItemChanged(newPosition);
    }
}
