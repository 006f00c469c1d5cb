/*
 * Click handler that drops an entry from the picker's selection by id, then refreshes the picker
 * adapter and passes the new selection on to the activity.
 */
package app.editor;

import android.view.View;

import app.gallery.adapter.MultiTypeListAdapter;

import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

import java.util.Iterator;

public final class ImageRemoveListener implements View.OnClickListener
{
	public final MultiTypeListAdapter adapterHolder;
	public final ImageItem entry;

	public ImageRemoveListener(MultiTypeListAdapter adapterHolder, ImageItem entry)
	{
		this.adapterHolder = adapterHolder;
		this.entry = entry;
	}

	@Override
	public void onClick(View view)
	{
		// Without a callback the click does nothing.
		MultiActionListener selection = (MultiActionListener) adapterHolder.callback;
		if (selection != null)
		{
			ImagePickerAdapter adapter = ((ImagePickerActivity) selection.target).pickerManager.state;
			Iterator iterator = adapter.selectedItems.iterator();
			int position = 0;
			// Only the first entry with a matching id is removed; position counts the entries
			// passed before it.
			while (iterator.hasNext()) {
				if (((ImageItem) iterator.next()).id == entry.id) {
					iterator.remove();
					break;
				}
				position++;
			}

			adapter.notifyItemChanged(position);
			adapter.notifyDataSetChanged();
			adapter.notifySelectionChanged();
		}
	}
}
