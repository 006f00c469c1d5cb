package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import app.recycler.RecyclerViewHolder;

/** Row holding a single image. */
public final class NativeAdViewHolder extends RecyclerViewHolder {
    /**
     * Not set by the constructor; whoever creates the holder assigns it.
     */
    public ImageView imageView;

    public NativeAdViewHolder(View view) {
        super(view);
    }
}
