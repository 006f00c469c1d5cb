/*
 * Binds an image-and-title row: the constructor looks up both views by resource id and puts one
 * ActionClickListener, built from this holder with code 9, on the whole row. The adapter field is
 * kept public so code holding the holder can reach the adapter.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.backgrounds.click.ActionClickListener;
import androidx.recyclerview.widget.RecyclerView;

/** Row with an image and a title. */
public final class AdPhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public final AdjustmentAdapter adapter;

    public AdPhotoViewHolder(AdjustmentAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.imageView = view.findViewById(2131362988);
        this.titleView = (TextView) view.findViewById(2131364026);
        ActionClickListener listener = new ActionClickListener(this, 9);
        view.setOnClickListener(listener);
    }
}
