/*
 * Dismisses the owning mosaic editor dialog when clicked, and does nothing else.
 */
package app.binding;

import android.view.View;

public final class ApplyClickListener implements View.OnClickListener {
    public final MosaicEditorFragment owner;

    public ApplyClickListener(MosaicEditorFragment mosaicEditorFragment) {
        this.owner = mosaicEditorFragment;
    }

    @Override
    public void onClick(View view) {
        this.owner.dismiss();
    }
}
