package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.view.View;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.editor.adapter.AdjustmentAdapter;
import app.filter.FilterResources;
import grid.GridItem;

/**
 * The collage screen's filter previews, built off the UI thread and put into the activity's
 * filterItems in onPostExecute.
 * Kind 4 (the "grid" item, after ActionClickListener has snapshotted every grid's drawable into
 * stickerItems) previews the first grid's photo for the whole collage and locks the grid; kind 1
 * (the cell tool row) previews the selected cell's photo. Both then show the previews, paired
 * index for index with FilterResources.filters, with the activity as the FilterSelectListener.
 * The grid drawables must be BitmapDrawables, or the cast throws.
 */
public final class CollageTask extends AsyncTask {
    public final CollageActivity activity;
    public final int kind;

    public CollageTask(CollageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPreExecute() {
        activity.setLoadingVisible(true);
    }

    /**
     * params is never read. The task is started with execute(new Void[0]).
     */
    @Override
    public final Object doInBackground(Object[] params) {
        Void[] voidArr = (Void[]) params;
        GridItem gridItem;
        switch (kind) {
            case 1:
                gridItem = activity.binding.gridView.getQueShotGrid();
                break;
            default:
                gridItem = (GridItem) activity.binding.gridView.getQueShotGrids().get(0);
                break;
        }
        if (gridItem == null) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) gridItem.drawable).getBitmap();
        // The previews come from a 100x100 thumbnail, in the order of FilterResources.filters.
        return FilterResources.createFilterThumbnails(ThumbnailUtils.extractThumbnail(bitmap, 100, 100));
    }

    @Override
    public final void onPostExecute(Object result) {
        CollageActivity collageActivity = this.activity;
        if (result != null) {
            collageActivity.filterItems.clear();
            collageActivity.filterItems.addAll((Collection) result);
        }
        List list = Arrays.asList(FilterResources.filters);
        collageActivity.binding.colorList.setAdapter(new AdjustmentAdapter(collageActivity.filterItems, collageActivity, collageActivity.getApplicationContext(), list));
        switch (kind) {
            case 1:
                collageActivity.binding.colorList.setVisibility(View.VISIBLE);
                break;
            default:
                collageActivity.alignTopToCollage();
                collageActivity.binding.filterList.setVisibility(View.GONE);
                collageActivity.binding.sizeList.setVisibility(View.GONE);
                collageActivity.binding.colorList.setVisibility(View.VISIBLE);
                collageActivity.binding.gridView.setInteractive(false);
                collageActivity.binding.gridView.setTouchEnable(false);
                break;
        }
        collageActivity.setLoadingVisible(false);
    }
}
