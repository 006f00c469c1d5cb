package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The view fields stay null until GroupAdapter.j assigns them.
 */
public class GroupViewHolder extends p0.b0_2 {
	public TextView countText;
	public ImageView thumbnail;
	public TextView nameText;

	public GroupViewHolder(View view) {
		super(view);
	}
}
