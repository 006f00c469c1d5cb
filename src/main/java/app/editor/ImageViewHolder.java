/*
 * Picker cell holder whose frame, thumbnail, background overlay and checkMark are filled in by
 * ImagePickerAdapter.onCreateViewHolder after construction.
 */
package app.editor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout frame;
    public View checkMark;
    public View background;
    public ImageView thumbnail;

    public ImageViewHolder(View view) {
        super(view);
    }
}
