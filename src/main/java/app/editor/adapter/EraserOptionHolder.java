/*
 * Binds one row of the eraser tool list and, on tap, switches the hosting activity's erase canvas
 * into the matching mode. A click first moves the adapter's selection and redraws the old and new
 * rows. It then reaches the activity through the adapter's layout callback owner. Positions 0 to 3
 * turn touch erasing on with modes 1 to 4 and show one offset panel seeded from the view's current
 * offset. Position 4 hands touches to a gesture listener and hides every panel.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.activities.EraserBgActivity;
import christmas.photo.frame.christmasphotoframe.eraser.eraser.EraseView;

import app.editor.GestureTouchListener;
import app.scheduling.MultiCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class EraserOptionHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{

    public final ImageView icon;
    public final TextView label;
    public final ToolListAdapter owner;

    /**
     * The whole row is the click target. The click casts the adapter's layout to a MultiCallback
     * whose owner is an EraserBgActivity.
     */
    public EraserOptionHolder(ToolListAdapter toollistadapter, View view)
    {
        super(view);
        owner = toollistadapter;
        icon = (ImageView)view.findViewById(2131363021);
        label = (TextView)view.findViewById(2131364048);
        RelativeLayout layout = (RelativeLayout)view.findViewById(2131363689);
        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        ToolListAdapter adapter = owner;
        // Both the previous and the new position are notified, so the old row loses its highlight
        // colour and the new one gains it.
        int previous = adapter.selected;
        adapter.selected = getAdapterPosition();
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(adapter.selected);
        MultiCallback callback = (MultiCallback)adapter.layout;
        int i = getAdapterPosition();
        EraserBgActivity activity = (EraserBgActivity)callback.owner;
        EraseView eraseView = activity.eraseView;
        // With no erase view yet, the selection still moves but no mode changes.
        if(eraseView == null)
        {
            return;
        }
        // Each branch removes any touch listener from the canvas container so touches reach the
        // erase view, sets the mode and redraws before updating the panels.
        if(i == 0)
        {
            eraseView.enableTouchClear(true);
            activity.binding.canvasContainer.setOnTouchListener(null);
            activity.eraseView.setMODE(1);
            activity.eraseView.invalidate();
            // Progress is the offset shifted by 150, so an offset of -150 shows as progress 0 and
            // an offset of 0 shows as 150. Visibility 0 is VISIBLE and 8 is GONE.
            activity.binding.eraseOffsetSeekBar.setProgress(activity.eraseView.getOffset() + 150);
            activity.binding.eraseOffsetLayout.setVisibility(0);
            activity.binding.autoOffsetLayout.setVisibility(8);
            activity.binding.lassoOffsetLayout.setVisibility(8);
            return;
        }
        if(i == 1)
        {
            eraseView.enableTouchClear(true);
            activity.binding.canvasContainer.setOnTouchListener(null);
            activity.eraseView.setMODE(2);
            activity.eraseView.invalidate();
            activity.binding.autoOffsetSeekBar.setProgress(activity.eraseView.getOffset() + 150);
            activity.binding.eraseOffsetLayout.setVisibility(8);
            activity.binding.autoOffsetLayout.setVisibility(0);
            activity.binding.lassoOffsetLayout.setVisibility(8);
            return;
        }
        if(i == 2)
        {
            eraseView.enableTouchClear(true);
            activity.binding.canvasContainer.setOnTouchListener(null);
            activity.eraseView.setMODE(3);
            activity.eraseView.invalidate();
            activity.binding.lassoOffsetSeekBar.setProgress(activity.eraseView.getOffset() + 150);
            activity.binding.eraseOffsetLayout.setVisibility(8);
            activity.binding.autoOffsetLayout.setVisibility(8);
            activity.binding.lassoOffsetLayout.setVisibility(0);
            return;
        }
        // Mode 4 shares the erase offset panel and its seek bar with position 0.
        if(i == 3)
        {
            eraseView.enableTouchClear(true);
            activity.binding.canvasContainer.setOnTouchListener(null);
            activity.eraseView.setMODE(4);
            activity.eraseView.invalidate();
            activity.binding.eraseOffsetSeekBar.setProgress(activity.eraseView.getOffset() + 150);
            activity.binding.eraseOffsetLayout.setVisibility(0);
            activity.binding.autoOffsetLayout.setVisibility(8);
            activity.binding.lassoOffsetLayout.setVisibility(8);
            return;
        }
        if(i == 4)
        {
            // Erasing off: touches on the image go to the gesture listener instead
            eraseView.enableTouchClear(false);
            activity.binding.canvasContainer.setOnTouchListener(new GestureTouchListener());
            activity.eraseView.setMODE(0);
            // No offset seek bar is updated here because every offset panel is hidden.
            activity.eraseView.invalidate();
            activity.binding.eraseOffsetLayout.setVisibility(8);
            activity.binding.autoOffsetLayout.setVisibility(8);
            activity.binding.lassoOffsetLayout.setVisibility(8);
            return;
        }
    }
}
