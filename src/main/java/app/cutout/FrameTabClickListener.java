/*
 * Applies a color from a fixed array when a color swatch is tapped, sending it to the cut-out
 * screen's text, shadow, border or stroke setting according to the callback's mode. Each target
 * has its own adapter and remembered index on the activity.
 */
package app.cutout;

import android.view.View;

import app.editor.adapter.MultiStyleAdapter;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesCallback;

public final class FrameTabClickListener implements View.OnClickListener {
    public final MultiStyleAdapter tabAdapter;
    public final int tabIndex;
    public final int[] frameIds;

    public FrameTabClickListener(MultiStyleAdapter adapter, int i, int[] iArr) {
        this.tabAdapter = adapter;
        this.tabIndex = i;
        this.frameIds = iArr;
    }

    @Override
    public void onClick(View view) {
        // The adapter's items field must hold the CutOutFramesCallback, otherwise the cast throws.
        CutOutFramesCallback callback = (CutOutFramesCallback) this.tabAdapter.items;
        // This array lookup runs before any check, so tabIndex must lie within frameIds even when
        // the tap turns out to be a no-op.
        int textResId = this.frameIds[this.tabIndex];
        // Mode 2 drives text color, 3 shadow color, 4 border color, and any other value stroke
        // color.
        switch (callback.mode) {
            case 2:
                CutOutFramesActivity textHost = callback.activity;
                MultiStyleAdapter textOptions = textHost.frameStyleOptions;
                // A tap is ignored when the target adapter is missing or the index is already
                // selected. Tapping swatch 2 twice applies its color once.
                if (textOptions != null && textHost.colorIndex != this.tabIndex) {
                    // The activity's index is stored before the adapter is redrawn, so repeated
                    // taps are caught by the check above.
                    textHost.colorIndex = this.tabIndex;
                    textOptions.selectedPosition = this.tabIndex;
                    textOptions.notifyDataSetChanged();
                    textHost.applyTextColor(textResId);
                    return;
                }
                return;
            case 3:
                CutOutFramesActivity shadowHost = callback.activity;
                MultiStyleAdapter effectAdapter = shadowHost.fontPrimary;
                if (effectAdapter != null && shadowHost.lastWidth != this.tabIndex) {
                    shadowHost.lastWidth = this.tabIndex;
                    effectAdapter.selectedPosition = this.tabIndex;
                    effectAdapter.notifyDataSetChanged();
                    shadowHost.applyShadowColor(textResId);
                    return;
                }
                return;
            case 4:
                CutOutFramesActivity bgHost = callback.activity;
                MultiStyleAdapter bgAdapter = bgHost.fontSecondary;
                if (bgAdapter != null && bgHost.pickerPosition != this.tabIndex) {
                    bgHost.pickerPosition = this.tabIndex;
                    bgAdapter.selectedPosition = this.tabIndex;
                    bgAdapter.notifyDataSetChanged();
                    bgHost.setColorForBorders(textResId);
                    return;
                }
                return;
            // Every mode outside 2, 3 and 4 lands here, including 0 and 1.
            default:
                CutOutFramesActivity strokeHost = callback.activity;
                MultiStyleAdapter frameAdapter = strokeHost.backgroundColorAdapter;
                if (frameAdapter != null && strokeHost.strokeIndex != this.tabIndex) {
                    strokeHost.strokeIndex = this.tabIndex;
                    frameAdapter.selectedPosition = this.tabIndex;
                    frameAdapter.notifyDataSetChanged();
                    strokeHost.applyStrokeColor(textResId);
                    return;
                }
                return;
        }
    }
}
