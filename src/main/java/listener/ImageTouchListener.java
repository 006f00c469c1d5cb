package listener;

import android.view.MotionEvent;
import android.view.View;

import app.editor.GestureTouchListener;
import christmas.photo.frame.christmasphotoframe.layout.NeonLayout;

/**
 * Touch on the neon screen's movable image: one finger drags it, two fingers turn it (the
 * app's drag-and-rotate gesture, GestureTouchListener).
 */
public final class ImageTouchListener implements View.OnTouchListener {
    public final NeonLayout activity;
    public final GestureTouchListener gesture = new GestureTouchListener();

    public ImageTouchListener(NeonLayout activity) {
        this.activity = activity;
        this.gesture.rotationEnabled = true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return this.gesture.onTouch(view, event);
    }
}
