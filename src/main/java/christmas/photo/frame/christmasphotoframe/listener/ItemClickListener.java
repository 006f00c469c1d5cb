package christmas.photo.frame.christmasphotoframe.listener;

import android.view.View;

/**
 * Row tap of the background lists: the position, the row view and the item shown there.
 */
public interface ItemClickListener {
    void onItemClick(int position, View view, Object item);
}
