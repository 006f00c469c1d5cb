/*
 * Click listener that does no work itself: each click posts a new PhotoTask, built from this
 * listener with code 4, to the shared PhotoHelper instance.
 */
package app.editor;

import android.view.View;

import app.poster.PhotoHelper;

public final class DelayedClickListener implements View.OnClickListener
{
    public final ToolSeekBarListener target;
    public final int code;

    public DelayedClickListener(ToolSeekBarListener target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        PhotoHelper.getInstance().postMessage(new PhotoTask(this, 4));
    }
}
