/*
 * Feeds a strip of image thumbnails in one of two forms, chosen once by type. Type 0 shows IntPair
 * items in FilterThumbHolder rows, and any other type shows MosaicItem entries in EffectItemHolder
 * rows. Each bind loads the item's drawable resource with Glide and gives the row at selected a
 * coloured border. The public fields context, items, fragment and borderWidth are filled in by the
 * code that creates the adapter, and FilterThumbHolder's click updates selected.
 */
package app.editor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;

public final class ThumbnailAdapter extends RecyclerView.Adapter
{

    /**
     * Applied to every row, selected or not, so the width never changes with the selection; only
     * the colour does.
     */
    public int borderWidth;
    public Context context;
    public ArrayList items;
    public androidx.fragment.app.DialogFragment fragment;
    /**
     * Index of the highlighted thumbnail; it starts at 0, so the first row is marked until a tap
     * changes it.
     */
    public int selected;
    public final int type;

    public ThumbnailAdapter(int i)
    {
        super();
        type = i;
    }

    /**
     * Both forms count the same list, so items must be set before the adapter is attached.
     */
    @Override
    public final int getItemCount() {
        switch ( this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                FilterThumbHolder filterThumbHolder = (FilterThumbHolder) holder;
                Glide.with(this.context).load(Integer.valueOf(((IntPair)items.get(position)).first)).into(filterThumbHolder.thumbnail);

                if (this.selected == position) {
                    filterThumbHolder.thumbnail.setBorderColor(ContextCompat.getColor(this.context, 2131100238));
                    filterThumbHolder.thumbnail.setBorderWidth(borderWidth);
                    return;
                }
                // Recycled holders may still carry the selected colour, so unselected rows reset
                // it to transparent explicitly.
                filterThumbHolder.thumbnail.setBorderColor(Color.TRANSPARENT);
                filterThumbHolder.thumbnail.setBorderWidth(borderWidth);
                return;
            default:
                EffectItemHolder effectItemHolder = (EffectItemHolder) holder;
                Glide.with(this.context).load(Integer.valueOf(((MosaicItem)this.items.get(position)).imageRes)).into(effectItemHolder.image);

                if (this.selected == position)
                {
                    effectItemHolder.image.setBorderColor(ContextCompat.getColor(this.context, 2131100238));
                    effectItemHolder.image.setBorderWidth(borderWidth);
                } else {
                    effectItemHolder.image.setBorderColor(Color.TRANSPARENT);
                    effectItemHolder.image.setBorderWidth(borderWidth);
                }

                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                // The layout inflated, and so the holder class, is chosen by type alone; viewType
                // is ignored.
                return new FilterThumbHolder(this, LayoutInflaterUtils.inflate(parent, 2131558694, parent, false));
            default:
                return new EffectItemHolder(this, LayoutInflaterUtils.inflate(parent, 2131558706, parent, false));
        }
    }
}
