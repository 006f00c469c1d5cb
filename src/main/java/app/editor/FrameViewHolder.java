/*
 * RecyclerView holder for one frame tile. The constructor leaves all its public view fields unset,
 * so whoever creates it must assign them before use.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ProgressBar progressBar;
    public RelativeLayout overlay;
    public RelativeLayout loadingOverlay;
    public ProgressBar downloadProgress;

    public FrameViewHolder(View view) {
        super(view);
    }
}
