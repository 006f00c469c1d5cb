/*
 * Turns a tap on one layout thumbnail into a selection change on its ListLayout. The click posts
 * an ItemSelectRunnable through runOnUiThread. That runnable swaps ListLayout.selectedItem,
 * retints the old and new thumbnails through tintImage, and reports the item's number to the
 * selection listener.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import common.util.AppUtils;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;

class ItemClickListener implements View.OnClickListener {
    final ListLayout listLayout;
    final RelativeLayout layout;
    /**
     * One-based item number from ListLayout.bindItemClick, passed unchanged to onLayoutSelected.
     */
    final int index;

    class ItemSelectRunnable implements UiTask {
        ItemSelectRunnable() {
        }

        @Override
        public void run() {
            // A tap on the item already selected does nothing, not even a listener call. The list
            // builder preselects the first item, so a first tap on that item also ends here.
            if (listLayout.selectedItem == layout) {
                return;
            }
            // With no earlier item there is nothing to untint, so only the new one is marked.
            if (listLayout.selectedItem == null) {
                listLayout.selectedItem = layout;
                listLayout.tintImage((ImageView) listLayout.selectedItem.findViewById(R.id.imageLayout), -65536);
                if (listLayout.selectionListener != null) {
                    listLayout.selectionListener.onLayoutSelected(index);
                    return;
                }
                return;
            }
            // reset the previous selection to white, then mark the new one red
            listLayout.tintImage((ImageView) listLayout.selectedItem.findViewById(R.id.imageLayout), -1);
            listLayout.selectedItem = layout;
            listLayout.tintImage((ImageView) listLayout.selectedItem.findViewById(R.id.imageLayout), -65536);
            if (listLayout.selectionListener != null) {
                listLayout.selectionListener.onLayoutSelected(index);
            }
        }
    }

    ItemClickListener(ListLayout listLayout, RelativeLayout relativeLayout, int i) {
        this.listLayout = listLayout;
        this.layout = relativeLayout;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        AppUtils.getInstance().runOnUiThread(new ItemSelectRunnable());
    }
}
