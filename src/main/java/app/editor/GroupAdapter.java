/*
 * Lists frame groups. Each row shows the first item's image over a randomly chosen background
 * colour, plus the group title and a count text built from the item count. A click handler carries
 * the group. The constructor sets only the inflater, while groups and context are read during
 * counting and binding, so both must be assigned before the list is shown.
 */
package app.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.editor.adapter.ClickHandler;
import app.sticker.overlay.DispatchHelper;
import christmas.photo.frame.christmasphotoframe.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.Random;
import androidx.recyclerview.widget.RecyclerView;

public class GroupAdapter extends RecyclerView.Adapter {
	public ArrayList<FrameGroup> groups;
	public Context context;
	public InAppMessageDisplay callback;
	/** Inflates the group rows; made from the context given at construction. */
	public android.view.LayoutInflater inflater;

	@Override
	public int getItemCount() {
		// A null groups list throws NullPointerException here.
		return groups.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		GroupViewHolder holder = (GroupViewHolder) viewHolder;

		FrameGroup group = groups.get(position);
		
		int[] randomColors = context.getResources().getIntArray(R.array.random_colors);

		// A new colour is drawn on every bind, so a row's background can change each time it is
		// rebound while scrolling.
		int selectedColor = randomColors[new Random().nextInt(randomColors.length)];	
		holder.thumbnail.setBackgroundColor(selectedColor);
		// The first item supplies the thumbnail, so an empty group throws
		// IndexOutOfBoundsException.
		String thumb = ((ImageItem) group.items.get(0)).path;
		ImageView imageView = holder.thumbnail;

		Glide.with(imageView.getContext()).load(thumb).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);

		holder.nameText.setText(group.title);
		String countText = com.google.android.gms.internal.measurement.N_2.i(group.items.size(), "");
		holder.countText.setText(countText);
		// The handler receives this adapter and the bound group, so a click resolves to the group
		// of this row.
		ClickHandler click = new ClickHandler(this, 7, group);
		holder.itemView.setOnClickListener(click);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.list_draw_group, parent, false);
		GroupViewHolder holder = new GroupViewHolder(view);
		holder.thumbnail = (ImageView) view.findViewById(R.id.thumb);
		holder.nameText = (TextView) view.findViewById(R.id.tv_name);
		holder.countText = (TextView) view.findViewById(R.id.tv_count);
		return holder;
	}

	/**
	 * Only the inflater is set from these arguments.
	 */
	public GroupAdapter(Context context, DispatchHelper callback) {
		this.inflater = android.view.LayoutInflater.from(context);
	}

}
