/*
 * Moves FrameGalleryAdapter's selection to the clicked shape tile in its mode 0. It refreshes the
 * old row and the new row so their badges redraw.
 */
package app.cutout;

import android.view.View;

public final class ImageTileClickListener implements View.OnClickListener {
    public final FrameGalleryAdapter adapter;
    public final ShapeImageHolder holder;

    public ImageTileClickListener(FrameGalleryAdapter frameGalleryAdapter, ShapeImageHolder shapeImageHolder) {
        this.adapter = frameGalleryAdapter;
        this.holder = shapeImageHolder;
    }

    @Override
    public void onClick(View v) {

        FrameGalleryAdapter frameGalleryAdapter = this.adapter;

        frameGalleryAdapter.notifyItemChanged(frameGalleryAdapter.selectedPosition);
        // The position is read at click time from the holder, so it stays correct if rows have
        // moved since binding. It is -1 if the holder currently has no position.
        int clickedPos = this.holder.getAdapterPosition();

        frameGalleryAdapter.selectedPosition = clickedPos;

        frameGalleryAdapter.notifyItemChanged(clickedPos);
    }
}
