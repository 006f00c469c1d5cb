/*
 * RecyclerView view holder with public title, subtitle and nested list views; the constructor
 * leaves all three null for callers to assign.
 */
package app.editor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class CardHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView subtitleView;
    public TextView titleView;

    public CardHolder(View itemView) {
        super(itemView);
    }
}
