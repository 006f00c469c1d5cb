/*
 * Plain holder for PosterAdapter rows. The constructor leaves every view field null, and
 * PosterAdapter.onCreateViewHolder fills them before any bind.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PosterViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageView badge;
    public CardView card;
    public View selectedMark;
    public ProgressBar progressBar;
    public ConstraintLayout ratioLayout;

    public PosterViewHolder(View view) {
        super(view);
    }
}
