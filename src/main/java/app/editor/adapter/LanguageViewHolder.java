package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the language list: the language's flag and name, its radio button, and the card that
 * takes the tap. The adapter fills the views after inflating the row.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView label;
    public RadioButton radioButton;
    public View container;

    public LanguageViewHolder(View itemView) {
        super(itemView);
    }
}
