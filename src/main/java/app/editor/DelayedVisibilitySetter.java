/*
 * Once an action finishes, posts a visibility switch for a sticker panel row, using 0 when visible
 * is true and 4 otherwise.
 */
package app.editor;

import android.widget.LinearLayout;

import ui.SwitchRunnable;

public final class DelayedVisibilitySetter implements ActionCallback {
    public final StickerAlphaListener listener;
    public final boolean visible;

    @Override
    public final void onDone() {
        // Posting to the row view runs the switch later on the view's queue rather than inside
        // onDone.
        final int visibility = this.visible ? 0 : 4;
        ((LinearLayout) listener.panel.rowLayout).post(new SwitchRunnable(this, visibility, 1));
    }

    public DelayedVisibilitySetter(final StickerAlphaListener listener, final boolean visible) {
        this.listener = listener;
        this.visible = visible;
    }
}
