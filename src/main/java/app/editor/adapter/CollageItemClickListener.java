package app.editor.adapter;

import android.view.View;

import grid.QueShotLayout;
import views.ViewUtils;

import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;

public final class CollageItemClickListener implements View.OnClickListener {
    public final CollageAdapter owner;
    public final QueShotLayout item;
    public final int position;

    public CollageItemClickListener(CollageAdapter collageAdapter, QueShotLayout collageItem, int i) {
        owner = collageAdapter;
        item = collageItem;
        position = i;
    }

    @Override
    public void onClick(View view) {
        CollageAdapter collageAdapter = owner;
        CollageActivity collageActivity = collageAdapter.activity;
        // Without an activity, only the selection below is updated. The grid gets a fresh copy of the
        // clicked layout (the thumbnail keeps its own) and keeps its photos. Radian and padding are copied from the current
        // view onto the clicked item before the new layout is set.
        if (collageActivity != null) {
            QueShotLayout collageItem = item;
            QueShotLayout newItem = ViewUtils.layoutsFor(collageItem.getAreaCount()).get(position);
            collageItem.setRadian(collageActivity.binding.gridView.getCollageRadian());
            collageItem.setPadding(collageActivity.binding.gridView.getCollagePadding());
            collageActivity.binding.gridView.updateLayout(newItem);
        }
        // The selection is set even when there is no activity. notifyDataSetChanged rebinds every
        // row so the old selection is cleared.
        collageAdapter.selectedIndex = position;
        collageAdapter.notifyDataSetChanged();
    }
}
