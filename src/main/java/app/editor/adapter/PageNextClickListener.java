/*
 * Turns a click on an icon row into a page change: the holder's adapter position, read at click
 * time, becomes the pager's current item.
 */
package app.editor.adapter;

import android.view.View;

/** Moves the pager to the clicked item's position. */
public final class PageNextClickListener implements View.OnClickListener {
    public final IconViewHolder pager;

    public PageNextClickListener(IconViewHolder pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View view) {
        IconViewHolder holder = this.pager;
        int pos = holder.getAdapterPosition();
        holder.adapter.pager.setCurrentItem(pos);
    }
}
