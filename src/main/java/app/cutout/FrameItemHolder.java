/*
 * Holds the preview image, selection mark and container for one frame tile. FrameGalleryAdapter
 * fills these fields after inflation in its non-zero mode, and they are null until then.
 */
package app.cutout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameItemHolder extends RecyclerView.ViewHolder {
    public ImageView preview;
    public ImageView selectedMark;
    public RelativeLayout itemContainer;

    public FrameItemHolder(View itemView) {
        super(itemView);
    }
}
