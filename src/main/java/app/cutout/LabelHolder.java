/*
 * Holds a title, subtitle and container for one text row in a RecyclerView, and the creating
 * adapter assigns them after inflation.
 */
package app.cutout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelHolder extends RecyclerView.ViewHolder {
    public TextView subTitle;
    public TextView title;
    public LinearLayout txtContainer;

    public LabelHolder(View itemView) {
        super(itemView);
    }
}
