/*
 * Applies the filter of a tapped preview row. It stores the row's layout position as the adapter's
 * selection, reads that FilterConfig's config string and hands it to the editor activity reached
 * through the adapter's layout listener. It then resets the angle seek bar to 50 and, only in edit
 * mode 23, sets the canvas filter intensity to 0.5 (50 / 100) before redrawing every row.
 */
package app.editor.adapter;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;

import java.util.List;

import app.filter.FilterConfig;
import callback.FilterSelectListener;

public final class ItemClickListener implements android.view.View.OnClickListener
{

    public final PreviewHolder holder;

    public ItemClickListener(PreviewHolder previewHolder)
    {
        holder = previewHolder;
    }

    @Override
    public void onClick(View view) {
        PreviewHolder previewHolder = holder;
        previewHolder.owner.selected = previewHolder.getLayoutPosition();
        ToolListAdapter toolListAdapter = previewHolder.owner;
        FilterSelectListener listener = (FilterSelectListener)toolListAdapter.layout;
        String s = ((FilterConfig)((List)toolListAdapter.items).get(toolListAdapter.selected)).config;

        EditorActivity activity = (EditorActivity) listener;
        activity.editorController.applyFilter(s);
        activity.binding.angleSeekBar.setCurrentDegrees(50);
        if (activity.editMode == 23) {
            activity.binding.editorCanvasView.getGLSurfaceView().setFilterIntensity(50 / 100.0f);
        }
        toolListAdapter.notifyDataSetChanged();
    }
}
