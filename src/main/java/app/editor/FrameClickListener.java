/*
 * Handles a click on one film-overlay entry by posting a kind-0 PhotoTask carrying this listener;
 * that task later builds the item URL from index.
 */
package app.editor;

import android.view.View;

import app.poster.PhotoHelper;

public final class FrameClickListener implements View.OnClickListener {

    public final ToolSeekBarListener owner;
    public final int index;

    public FrameClickListener(ToolSeekBarListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        PhotoHelper.getInstance().postMessage(new PhotoTask(this, 0));
    }

}
