package app.editor.adapter;

import android.view.View;

import app.recycler.RecyclerViewHolder;

import christmas.photo.frame.christmasphotoframe.editor.SquareView;

/**
 * squareView is not set by the constructor and is null until assigned.
 */
public final class SquareViewHolder extends RecyclerViewHolder {
    public SquareView squareView;

    public SquareViewHolder(View view) {
        super(view);
    }
}
