/*
 * Holds the shape thumbnail, selection badge and click container for one tile in
 * FrameGalleryAdapter's mode 0. The adapter assigns them after inflation.
 */
package app.cutout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ShapeImageHolder extends RecyclerView.ViewHolder {

    public ImageView badge;
    public LinearLayout shapeContainer;
    public ShapeableImageView shapeImage;

    public ShapeImageHolder(View itemView) {
        super(itemView);
    }
}
