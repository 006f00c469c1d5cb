/*
 * Shows a grid of drawable thumbnails loaded with Glide in one of two modes chosen at
 * construction. Mode 0 binds ShapeImageHolder tiles with a badge, and any other value binds
 * FrameItemHolder tiles with a check drawable. The caller must assign activity and resourceIds
 * before the list binds, because every count and bind reads them. Clicks go to
 * ImageTileClickListener or BackgroundColorClickListener, which update selectedPosition and
 * refresh rows; each bind then redraws the mark from that field.
 */
package app.cutout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import app.layout.LayoutInflaterUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public final class FrameGalleryAdapter extends RecyclerView.Adapter {

    public CutOutFramesActivity activity;
    public int[] resourceIds;
    public int selectedPosition;

    public final int viewType;

    /**
     * The constructor argument fixes the mode for the adapter's lifetime, because the field is
     * final.
     */
    public FrameGalleryAdapter(int type) {
        this.viewType = type;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the array length, so the count does not depend on the mode.
        switch (this.viewType) {
            case 0:
                return resourceIds.length;
            default:
                return this.resourceIds.length;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder across
        // different positions. It creates a fresh holder for each new position it sees.
        switch (this.viewType) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final long getItemId(int position) {
        // The stable id is the position itself, so ids follow positions rather than the underlying
        // resource ids.
        switch (this.viewType) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View viewLayout;
        // The switch uses the field this.viewType (the mode). The viewType parameter is the
        // per-position type returned by getItemViewType.
        switch (this.viewType) {
            case 0:
                viewLayout = LayoutInflaterUtils.inflate(parent, R.layout.view_shape_item, parent, false);
                ShapeImageHolder shapeHolder = new ShapeImageHolder(viewLayout);
                shapeHolder.shapeImage = (ShapeableImageView) viewLayout.findViewById(R.id.photo_thumbnail);
                shapeHolder.badge = (ImageView) viewLayout.findViewById(R.id.img_badge);
                shapeHolder.shapeContainer = (LinearLayout) viewLayout.findViewById(R.id.thumbnail_container);
                // This is the parameter, which equals the item's position, so each inflated root
                // gets its position as its view id. For example, the tile for position 4 gets id
                // 4.
                viewLayout.setId(viewType);
                viewLayout.setFocusable(false);
                viewLayout.setFocusableInTouchMode(false);
                return shapeHolder;
            default:
                viewLayout = LayoutInflaterUtils.inflate(parent, R.layout.view_item_view, parent, false);
                FrameItemHolder holder = new FrameItemHolder(viewLayout);
                holder.preview = (ImageView) viewLayout.findViewById(R.id.photo_thumbnail);
                holder.selectedMark = (ImageView) viewLayout.findViewById(R.id.img_badge);
                holder.itemContainer = (RelativeLayout) viewLayout.findViewById(R.id.thumbnail_container);
                viewLayout.setId(viewType);
                viewLayout.setFocusable(false);
                viewLayout.setFocusableInTouchMode(false);
                return holder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (this.viewType) {
            case 0:
                ShapeImageHolder shapeHolder = (ShapeImageHolder) holder;
                // The same resource id serves as both the loading placeholder and the error image.
                // Mode 0 crops to the view with no size override.
                Glide.with((Context) this.activity).load(Integer.valueOf(this.resourceIds[position])).dontAnimate().centerCrop().placeholder(2131232381).error(2131232381).into(shapeHolder.shapeImage);
                // INVISIBLE rather than GONE keeps the badge's space in the layout, so tiles don't
                // shift when the selection moves.
                if (this.selectedPosition == position) {
                    shapeHolder.badge.setVisibility(View.VISIBLE);
                } else {
                    shapeHolder.badge.setVisibility(View.INVISIBLE);
                }

                // A new listener is attached on every bind. It reads the holder's position only
                // when clicked.
                ImageTileClickListener tileClick = new ImageTileClickListener(this, shapeHolder);
                shapeHolder.shapeContainer.setOnClickListener(tileClick);
                return;

            default:
                FrameItemHolder itemHolder = (FrameItemHolder) holder;
                CutOutFramesActivity activityRef = this.activity;
                // In this mode the decoded image is additionally limited to 200 by 200 pixels.
                Glide.with((Context) activityRef).load(Integer.valueOf(this.resourceIds[position])).dontAnimate().centerCrop().placeholder(2131232381).error(2131232381).override(200, 200).into(itemHolder.preview);
                if (this.selectedPosition == position) {
                    itemHolder.selectedMark.setImageDrawable(ContextCompat.getDrawable(activityRef, R.drawable.ic_check));
                } else {
                    itemHolder.selectedMark.setImageDrawable(null);
                }

                // This listener captures the bound position. It also persists the "text_bg_" theme
                // name when tapped.
                BackgroundColorClickListener colorClick = new BackgroundColorClickListener(this, position);
                itemHolder.itemContainer.setOnClickListener(colorClick);
        }
    }
}
