/*
 * Click listener holding a tool panel and a position. Any click posts a PhotoTask built from this
 * listener with code 3 through the shared PhotoHelper.
 */
package app.editor;

import android.view.View;

import app.poster.PhotoHelper;

public final class ClickDelegate implements View.OnClickListener {
    public final ToolSeekBarListener presenter;
    public final int position;

    public ClickDelegate(ToolSeekBarListener toolPanel, int i) {
        this.presenter = toolPanel;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        PhotoHelper.getInstance().postMessage(new PhotoTask(this, 3));
    }
}
