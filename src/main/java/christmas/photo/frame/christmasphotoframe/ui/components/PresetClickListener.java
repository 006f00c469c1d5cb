/*
 * Forwards a tap on an overlay thumbnail to the ListOverlay's OverlaySelectionListener, with the
 * item's one-based number, posting the call through runOnUiThread. No selection state or highlight
 * changes here.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.view.View;

import common.util.AppUtils;

import christmas.photo.frame.christmasphotoframe.callback.UiTask;

class PresetClickListener implements View.OnClickListener {
    final ListOverlay overlay;
    final int index;

    class PresetSelectRunnable implements UiTask {
        PresetSelectRunnable() {
        }

        @Override
        public void run() {
            // Taps are ignored while no listener is set.
            if (overlay.overlayListener != null) {
                overlay.overlayListener.onOverlaySelected(index);
            }
        }
    }

    PresetClickListener(ListOverlay overlay, int index) {
        this.overlay = overlay;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        AppUtils.getInstance().runOnUiThread(new PresetSelectRunnable());
    }
}
