package gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import app.touch.ViewTouchListener;

/**
 * Touch handling of a mirror layer that moves together with its partner: the layer's own pinch
 * and pan (ViewTouchListener kind 8 for a Mirror2D_3Layer, mode 1; kind 9 for a Mirror3D_2Layer,
 * mode 2), then the partner's picture takes the same scale and offset, so the mirrored halves
 * stay in step.
 */
public final class LinkedLayerTouchListener implements View.OnTouchListener {
    public final ViewGroup layer;
    public final ViewGroup partner;
    public final int mode;
    public final ViewTouchListener own;

    public LinkedLayerTouchListener(ViewGroup layer, ScaleGestureDetector detector, ViewGroup partner, int mode) {
        this.layer = layer;
        this.partner = partner;
        this.mode = mode;
        this.own = new ViewTouchListener(layer, mode == 1 ? 8 : 9, detector);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = own.onTouch(view, event);
        copyTransform(layer, partner);
        return handled;
    }

    static void copyTransform(ViewGroup from, ViewGroup to) {
        if (to == null || from.getChildCount() == 0 || to.getChildCount() == 0) {
            return;
        }
        View source = from.getChildAt(0);
        View target = to.getChildAt(0);
        target.setScaleX(source.getScaleX());
        target.setScaleY(source.getScaleY());
        target.setTranslationX(source.getTranslationX());
        target.setTranslationY(source.getTranslationY());
    }
}
