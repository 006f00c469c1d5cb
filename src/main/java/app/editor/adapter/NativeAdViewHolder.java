/*
 * A row with one image view, which the constructor leaves null, so it must be assigned before any
 * use.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Row holding a single image. */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public NativeAdViewHolder(View view) {
        super(view);
    }
}
