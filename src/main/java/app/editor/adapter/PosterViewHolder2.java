/*
 * Plain holder for a poster row; PosterAdapter2.onCreateViewHolder fills its four view fields
 * after construction, so they are null until then.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class PosterViewHolder2 extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ImageView lockIcon;
    public ProgressBar loadingBar;
    public ImageView posterImage;

    public PosterViewHolder2(View view) {
        super(view);
    }
}
