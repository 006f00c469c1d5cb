/*
 * Lists collage layout previews for CollageActivity: each row draws one QueShotLayout in a square
 * view that ignores touch, filled with the current bitmaps. selectedIndex picks the row painted in
 * the highlight color, and each row gets a CollageItemClickListener holding its layout and
 * position. When layouts is unset, the list shows no rows.
 */
package app.editor.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;

import java.util.ArrayList;

import grid.QueShotLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;

public final class CollageAdapter extends RecyclerView.Adapter {
    public CollageActivity activity;
    public ArrayList<Bitmap> bitmaps;
    public ArrayList<QueShotLayout> layouts;
    public int selectedIndex = 0;

    @Override
    public final int getItemCount() {
        ArrayList<QueShotLayout> list = this.layouts;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SquareViewHolder viewHolder = (SquareViewHolder) holder;
        QueShotLayout layout = layouts.get(position);
        // Rows are only previews, so touch on the layout view is turned off and lines are drawn at
        // size 6, outer edge included.
        viewHolder.squareView.setNeedDrawLine(true);
        viewHolder.squareView.setNeedDrawOuterLine(true);
        viewHolder.squareView.setTouchEnable(false);
        viewHolder.squareView.setLineSize(6);
        viewHolder.squareView.setQueShotLayout(layout);
        if (position == 0) {
            viewHolder.squareView.setBackgroundColor(Color.parseColor("#0078FF"));
        }

        // The selected row gets the highlight color and every other row is made transparent.
        if (this.selectedIndex == position) {
            viewHolder.squareView.setBackgroundColor(Color.parseColor("#0078FF"));
        } else {
            viewHolder.squareView.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.itemView.setOnClickListener(new CollageItemClickListener(this, layout, position));
        if (this.bitmaps != null) {
            int count = this.bitmaps.size();
            // With fewer bitmaps than areas, bitmaps repeat by index modulo count: 2 bitmaps and 5
            // areas add bitmaps 0, 1, 0, 1, 0. Otherwise each bitmap is added once, in list order.
            if (layout.getAreaCount() > count) {
                // Repeat the available bitmaps until every cell has one
                for (int i = 0; i < layout.getAreaCount(); ++i) {
                    viewHolder.squareView.addBitmap(this.bitmaps.get(i % count));
                }
            } else {
                for (Bitmap bitmap : this.bitmaps) {
                    viewHolder.squareView.addBitmap(bitmap);
                }

                viewHolder.squareView.postInvalidate();
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterUtils.inflate(parent, 2131558689, parent, false);
        SquareViewHolder viewHolder = new SquareViewHolder(view);
        // The square view is looked up once here and kept on the holder, so onBindViewHolder uses
        // it without further lookups.
        viewHolder.squareView = view.findViewById(2131363904);
        return viewHolder;
    }
}
