/*
 * Holder whose imageView field starts null and must be assigned by whoever creates it.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
    }
}
