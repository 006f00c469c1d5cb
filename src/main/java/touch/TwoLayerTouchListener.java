/*
 * Drives one layer of a two-layer mirror from touches and makes the partner follow it. layerCount
 * is the gesture mode (1 idle, 2 pan, 3 pinch). Each event updates that mode, is fed to the scale
 * detector, and then, if the layer is zoomed and panning or is pinching, gets its offset clamped,
 * applied and copied to partner.
 */
package touch;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.editor.EditorUtils;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror2D_2Layer;

/**
 * Pinch-zoom and one-finger pan (once zoomed past 1.35f) of a mirror layer, as the layer's own
 * listener does it, with the result copied to the second layer of a two-layer mirror: both show the same part of the photo.
 */
public final class TwoLayerTouchListener implements View.OnTouchListener {
    public final Mirror2D_2Layer layer;
    public final ScaleGestureDetector detector;
    public final Mirror2D_2Layer partner;
    public final int kind;
    public TwoLayerTouchListener(Mirror2D_2Layer layer, ScaleGestureDetector detector, Mirror2D_2Layer partner, int kind) {
        this.layer = layer;
        this.detector = detector;
        this.partner = partner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Mirror2D_2Layer m = layer;
        switch (event.getAction() & 0xff) {
            case MotionEvent.ACTION_DOWN:
                if (m.scale > 1.35f) {
                    m.layerCount = 2;
                    // The touch is stored relative to the saved pivot, so a move gives pivot plus
                    // drag: pivot -20, down at 50 and a move to 80 give translation 10.
                    m.touchStartX = event.getX() - m.pivotX;
                    m.touchStartY = event.getY() - m.pivotY;
                }
                break;
            case MotionEvent.ACTION_UP:
                m.layerCount = 1;
                // Saving the released offset as the pivot lets the next drag continue from the
                // current position.
                m.pivotX = m.translationX;
                m.pivotY = m.translationY;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches to pinch mode; lifting it drops back to pan mode.
                m.layerCount = 3;
                break;
            case MotionEvent.ACTION_MOVE:
                if (m.layerCount == 2) {
                    m.translationX = event.getX() - m.touchStartX;
                    m.translationY = event.getY() - m.touchStartY;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                m.layerCount = 2;
                break;
        }
        detector.onTouchEvent(event);
        // The && pair binds first: pinch mode passes on its own, pan mode needs scale of at least
        // 1.35.
        if (m.layerCount == 2 && m.scale >= 1.35f || m.layerCount == 3) {
            m.getParent().requestDisallowInterceptTouchEvent(true);
            // The clamp range depends on the child's size and the current scale, so zooming in
            // widens the travel.
            float xMax = EditorUtils.ratioScale(m.getChildAt(0).getWidth(), m.scale, m.getChildAt(0).getWidth(), 2.0f, m.scale);
            float yMax = EditorUtils.ratioScale(m.getChildAt(0).getHeight(), m.scale, m.getChildAt(0).getHeight(), 2.0f, m.scale);
            m.translationX = Math.min(Math.max(m.translationX, -xMax), xMax);
            m.translationY = Math.min(Math.max(m.translationY, -yMax), yMax);
            m.applyTransform();
            // Copied after this layer is applied, so the partner takes the clamped offset.
            copy(partner);
        }
        // Consuming every event keeps the whole gesture on this layer.
        return true;
    }

    /** The other layer takes this layer's zoom and offset. */
    private void copy(Mirror2D_2Layer other) {
        other.scale = layer.scale;
        other.translationX = layer.translationX;
        other.translationY = layer.translationY;
        other.pivotX = layer.pivotX;
        other.pivotY = layer.pivotY;
        other.applyTransform();
    }
}
