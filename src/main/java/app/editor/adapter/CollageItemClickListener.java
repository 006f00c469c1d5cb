package app.editor.adapter;

import android.view.View;

import app.collage.CollageItem;
import app.collage.CollageUtils;
import app.collage.ImageItem;
import app.collage.TextItem;

import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;

public final class CollageItemClickListener implements View.OnClickListener {
    public final CollageAdapter owner;
    public final CollageItem item;
    public final int position;

    public CollageItemClickListener(CollageAdapter collageAdapter, CollageItem collageItem, int i) {
        owner = collageAdapter;
        item = collageItem;
        position = i;
    }

    @Override
    public void onClick(View view) {
        CollageAdapter collageAdapter = owner;
        CollageActivity collageActivity = collageAdapter.activity;
        // Without an activity, only the selection below is updated. index is read from ImageItem
        // or TextItem and stays 0 for other types. Radian and padding are copied from the current
        // view onto the clicked item before the new layout is set.
        if (collageActivity != null) {
            int i = 0;
            CollageItem collageItem = item;
            if (collageItem instanceof ImageItem) {
                i = ((ImageItem) collageItem).index;
            } else if (collageItem instanceof TextItem) {
                i = ((TextItem) collageItem).index;
            }
            CollageItem newItem = CollageUtils.buildLayoutFromConfig(collageItem.getConfig());
            collageItem.setRadian(collageActivity.binding.gridView.getCollageRadian());
            collageItem.setPadding(collageActivity.binding.gridView.getCollagePadding());
            collageActivity.binding.gridView.setCollageLayout(newItem);
        }
        // The selection is set even when there is no activity. notifyDataSetChanged rebinds every
        // row so the old selection is cleared.
        collageAdapter.selectedIndex = position;
        collageAdapter.notifyDataSetChanged();
    }
}
