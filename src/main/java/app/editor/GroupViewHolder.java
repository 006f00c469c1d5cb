/*
 * Caches the count, thumbnail and name views of one group row; GroupAdapter fills these fields
 * when it creates the holder.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class GroupViewHolder extends RecyclerView.ViewHolder {
	public TextView countText;
	public ImageView thumbnail;
	public TextView nameText;

	public GroupViewHolder(View view) {
		super(view);
	}
}
