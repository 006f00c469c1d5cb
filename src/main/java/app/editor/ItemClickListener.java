/*
 * Turns a click on any view into a PhotoTask of kind 2 posted to the shared PhotoHelper instance;
 * the listener itself is handed over, carrying owner, layout and position.
 */
package app.editor;

import android.view.View;
import android.widget.RelativeLayout;

import app.poster.PhotoHelper;

public final class ItemClickListener implements View.OnClickListener {
    public final PanelController owner;
    public final RelativeLayout layout;
    public final int position;

    public ItemClickListener(PanelController owner, RelativeLayout layout, int position) {
        this.owner = owner;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PhotoHelper.getInstance().postMessage(new PhotoTask(this, 2));
    }
}
