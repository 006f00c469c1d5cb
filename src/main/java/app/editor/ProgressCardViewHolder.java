/*
 * Wraps a RecyclerView row view; the constructor stores only the view, so cardView, progressBar
 * and photoImage start null.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressCardViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ProgressBar progressBar;
    public ImageView photoImage;

    public ProgressCardViewHolder(View view) {
        super(view);
    }
}
