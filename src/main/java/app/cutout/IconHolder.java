/*
 * Holds an icon image and its container for one RecyclerView row, and the creating adapter assigns
 * both fields after inflation.
 */
package app.cutout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class IconHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public LinearLayout iconContainer;

    public IconHolder(View itemView) {
        super(itemView);
    }
}
