/*
 * Holds a label and an image for one list row; the constructor leaves both null, so the creator
 * must set them.
 */
package app.fontpicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextHolder extends RecyclerView.ViewHolder {

    public TextView label;
    public ImageView image;
    public ImageTextHolder(View view) {
        super(view);
    }
}
