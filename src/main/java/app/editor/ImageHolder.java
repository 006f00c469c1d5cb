package app.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder with one image view. imageView stays null until assigned after construction.
 */
public final class ImageHolder extends recycler.RecyclerViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
    }
}
