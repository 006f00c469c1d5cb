/*
 * Plain holder for one SquareView cell. The constructor leaves the field null, so its creator must
 * set it.
 */
package app.editor.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.editor.SquareView;

public final class SquareViewHolder extends RecyclerView.ViewHolder {
    public SquareView squareView;

    public SquareViewHolder(View view) {
        super(view);
    }
}
