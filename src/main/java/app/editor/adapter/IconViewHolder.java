/*
 * Holds the icon view of one pager-icon cell and, when created, attaches a PageNextClickListener
 * bound to this holder, so taps are handled per cell.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final IconPagerAdapter adapter;
    public final ImageView iconView;

    public IconViewHolder(IconPagerAdapter iconPagerAdapter, View view) {
        super(view);
        adapter = iconPagerAdapter;
        iconView = (ImageView) view.findViewById(R.id.iconView);
        view.setOnClickListener(new PageNextClickListener(this));
    }
}
