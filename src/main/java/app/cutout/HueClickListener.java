/*
 * Applies a hue to the sticker views on the cut-out screen when a row of the hue list is tapped.
 * The tapped row's adapter position is itself the hue value. It updates the activity's stored hue
 * and the list highlight, then pushes the value to every bordered sticker in the editing
 * container.
 */
package app.cutout;

import android.view.View;

import app.editor.adapter.ToolListAdapter;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesCallback;

import app.editor.StickerView2;

public final class HueClickListener implements View.OnClickListener {

    public final ToolListAdapter holder;
    public final SliderHolder slider;

    public HueClickListener(ToolListAdapter toolListAdapter, SliderHolder sliderHolder) {
        this.holder = toolListAdapter;
        this.slider = sliderHolder;
    }

    @Override
    public void onClick(View view) {

        CutOutFramesCallback callback = (CutOutFramesCallback) this.holder.layout;
        // This is the row index, so row 5 applies a hue of 5. If the holder has no current
        // position, -1 is used.
        int hueValue = this.slider.getAdapterPosition();
        CutOutFramesActivity activity = callback.activity;
        ToolListAdapter hueAdapter = activity.hueEffect;
        // Nothing happens when the hue adapter is absent or the same row is tapped again.
        if (hueAdapter != null && activity.hueProgress != hueValue) {
            activity.hueProgress = hueValue;
            hueAdapter.selected = hueValue;
            hueAdapter.notifyDataSetChanged();

            // Children that are not StickerView2 are skipped.
            int childCount = activity.binding.relativeLayout12.getChildCount();
            for (int i = 0; i < childCount; i++) {

                View childView = activity.binding.relativeLayout12.getChildAt(i);
                if (childView instanceof StickerView2) {
                    StickerView2 stickerView = (StickerView2) childView;
                    // Only stickers with a visible border are changed, so the hue follows
                    // whichever sticker is shown as selected.
                    if (stickerView.getBorderVisibility()) {
                        stickerView.setHueProgress(hueValue);
                        // The alpha is re-applied from the seek bar's current progress together
                        // with the hue, and then the hue is also written into the sticker's
                        // component.
                        stickerView.setAlphaProg(activity.binding.seekBar1.getProgress());
                        ((StickerView2) activity.binding.relativeLayout12.getChildAt(i)).getComponent().setSTC_HUE(hueValue);
                    }
                }
            }

        }
    }
}
