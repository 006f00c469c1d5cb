/*
 * Shows a strip of icons, one per page of a ViewPager, and marks the current page's icon as
 * selected. The count comes from the pager's adapter, captured at construction. The pager and
 * currentPage fields come from the ViewPagerAdapter base class. Icons are fixed drawables chosen
 * by position, and taps are handled through IconViewHolder's click listener.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.layout.LayoutInflaterUtils;
import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;

public final class IconPagerAdapter extends ViewPagerAdapter {
    public final PagerAdapter adapter;
    public final Context context;

    /**
     * The pager must already have its adapter set here. If the pager's adapter is replaced later,
     * this class still counts from the old one.
     */
    public IconPagerAdapter(ViewPager viewPager, Context context) {
        this.pager = viewPager;
        this.adapter = viewPager.getAdapter();
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Each pager page gets exactly one icon cell.
        return adapter.getCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        IconViewHolder iconViewHolder = (IconViewHolder) recyclerViewHolder;
        Context context = this.context;
        // Only positions 0 to 14 set an icon. A holder bound at position 15 or above keeps
        // whatever drawable it showed before, or none if it is new.
        switch (i) {
            case 0:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231483));
                break;
            case 1:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131232250));
                break;
            case 2:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231510));
                break;
            case 3:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231512));
                break;
            case 4:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231628));
                break;
            case 5:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231109));
                break;
            case 6:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231574));
                break;
            case 7:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231703));
                break;
            case 8:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131232232));
                break;
            case 9:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131232372));
                break;
            case 10:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231622));
                break;
            case 11:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131232249));
                break;
            case 12:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131231513));
                break;
            case 13:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131232371));
                break;
            case 14:
                iconViewHolder.iconView.setImageDrawable(context.getDrawable(2131232281));
                break;
        }
        // Selection is reset on every bind, so a recycled holder never keeps a stale selected
        // state. When currentPage changes, the adapter must be notified before the highlight
        // moves.
        iconViewHolder.iconView.setSelected(i == this.currentPage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every position uses the same layout, so the view type argument is ignored.
        return new IconViewHolder(this, LayoutInflaterUtils.inflate(viewGroup, (int) R.layout.item_filter_icon, viewGroup, false));
    }
}
