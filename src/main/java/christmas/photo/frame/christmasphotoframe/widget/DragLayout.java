package christmas.photo.frame.christmasphotoframe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import app.touch.ViewTouchListener;

/**
 * Pinch-zooms its first child between 1x and 4x; once zoomed, one finger moves it. mode is 1 idle,
 * 2 moving, 3 zooming; dx/dy is the child's offset, prevDx/prevDy the offset at the last lift.
 */
public class DragLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {
    public int mode = 1;
    public float scale = 1.0f;
    public float lastScaleFactor = 0f;
    public float startX;
    public float startY;
    public float dx;
    public float dy;
    public float prevDx;
    public float prevDy;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new ViewTouchListener(this, 2, new ScaleGestureDetector(context, this)));
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        // A factor turning the other way from the last one is skipped once, which smooths jitter.
        if (lastScaleFactor == 0 || Math.signum(factor - 1) == Math.signum(lastScaleFactor - 1)) {
            scale = Math.max(1.0f, Math.min(scale * factor, 4.0f));
            lastScaleFactor = factor;
        } else {
            lastScaleFactor = 0;
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
