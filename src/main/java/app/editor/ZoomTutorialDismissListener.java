/*
 * A click hides the pinch-zoom tutorial overlay (8 is View.GONE) and stores TUT_ZOOM_DONE as true
 * through ViewUtils.
 */
package app.editor;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.frame.TutPinchZoomOverlay;

import utils.ViewUtils;

public final class ZoomTutorialDismissListener implements View.OnClickListener {
    public final TutPinchZoomOverlay overlay;

    public ZoomTutorialDismissListener(TutPinchZoomOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        overlay.setVisibility(8);
        ViewUtils.putBoolean("TUT_ZOOM_DONE", true);
    }
}
