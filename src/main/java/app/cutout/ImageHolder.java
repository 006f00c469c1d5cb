/*
 * Holds a background container, check image and frame view for one RecyclerView row. The fields
 * stay null until the creating adapter assigns them.
 */
package app.cutout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public RelativeLayout bgContainer;
    public AppCompatImageView checkImage;
    public View imgFrame;

    public ImageHolder(View itemView) {
        super(itemView);
    }
}
