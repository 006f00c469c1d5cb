package gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import app.touch.ViewTouchListener;

/**
 * Touch handling of one of the four Mirror3D_4Layer pieces: its own pinch and pan
 * (ViewTouchListener kind 10), then the other three pieces (body, top and bottom head) take the
 * same scale and offset.
 */
public final class FourLayerTouchListener implements View.OnTouchListener {
    public final ViewGroup layer;
    public final ViewGroup body;
    public final ViewGroup headTop;
    public final ViewGroup headBottom;
    public final ViewTouchListener own;

    public FourLayerTouchListener(ViewGroup layer, ScaleGestureDetector detector, ViewGroup body, ViewGroup headTop, ViewGroup headBottom) {
        this.layer = layer;
        this.body = body;
        this.headTop = headTop;
        this.headBottom = headBottom;
        this.own = new ViewTouchListener(layer, 10, detector);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = own.onTouch(view, event);
        LinkedLayerTouchListener.copyTransform(layer, body);
        LinkedLayerTouchListener.copyTransform(layer, headTop);
        LinkedLayerTouchListener.copyTransform(layer, headBottom);
        return handled;
    }
}
