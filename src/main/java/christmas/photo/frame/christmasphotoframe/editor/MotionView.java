package christmas.photo.frame.christmasphotoframe.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import display.DisplayType;

/**
 * Zoomable picture of the motion effect. The picture is first placed by the display type (the base
 * matrix); pinches, double taps, drags and flings then scale and move it on top of that (the user
 * matrix), between getMinScale and getMaxScale, keeping it centred where it is smaller than the
 * view. getImageViewMatrix is the two combined, the matrix the picture is drawn with.
 * The pinch is its own; double tap, drag and fling are the kind-3 GestureListener, which the
 * screen attaches as gestureDetector (new GestureDetector(context, new GestureListener(view, 3))).
 */
public class MotionView extends AppCompatImageView {
    public final Matrix baseMatrix = new Matrix();
    public final Matrix userMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final RectF bitmapRect = new RectF();

    public final Handler animationHandler = new Handler(Looper.getMainLooper());
    public final ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public DisplayType displayType = DisplayType.FIT_TO_SCREEN;
    public boolean scrollEnabled = true;
    public boolean doubleTapZoomEnabled = true;
    public boolean scaleEnabled = true;
    public boolean userInteracted = false;
    /** 1 while double taps step in, -1 once the next one goes back to scale 1. */
    public int doubleTapDirection = 1;
    /** The scale a double tap adds: a third of the maximum. */
    public float zoomStep = 1.0f;
    private float maxScale = 4.0f;
    private float minScale = 1.0f;

    public MotionView(Context context) {
        this(context, null);
    }

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    public void setDisplayType(DisplayType type) {
        if (type != displayType) {
            displayType = type;
            userInteracted = false;
            requestLayout();
        }
        updateBaseMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        userMatrix.reset();
        userInteracted = false;
        updateBaseMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateBaseMatrix();
        }
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth();
        int vh = getHeight();
        baseMatrix.reset();
        if (d == null || vw <= 0 || vh <= 0) {
            setImageMatrix(getImageViewMatrix());
            return;
        }
        float w = d.getIntrinsicWidth();
        float h = d.getIntrinsicHeight();
        float fit = Math.min(vw / w, vh / h);
        float scale = 1f;
        if (displayType == DisplayType.FIT_TO_SCREEN) {
            scale = fit;
        } else if (displayType == DisplayType.FIT_IF_BIGGER) {
            scale = Math.min(1f, fit);
        }
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((vw - w * scale) / 2f, (vh - h * scale) / 2f);
        // Up to 4 times the placed size.
        maxScale = 4f;
        minScale = 1f;
        zoomStep = maxScale / 3f;
        if (!userInteracted) {
            userMatrix.reset();
        }
        center();
        setImageMatrix(getImageViewMatrix());
    }

    /** The matrix the picture is drawn with: the base placement then the user's zoom and pan. */
    public Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(userMatrix);
        return new Matrix(displayMatrix);
    }

    public float getScale() {
        userMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    private RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        bitmapRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(bitmapRect);
        return bitmapRect;
    }

    /** Keeps the picture centred along an axis where it is smaller than the view, else inside it. */
    public void center() {
        RectF rect = getBitmapRect();
        if (rect == null) {
            return;
        }
        float dx = 0;
        float dy = 0;
        int vw = getWidth();
        int vh = getHeight();
        if (rect.height() < vh) {
            dy = (vh - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < vh) {
            dy = vh - rect.bottom;
        }
        if (rect.width() < vw) {
            dx = (vw - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < vw) {
            dx = vw - rect.right;
        }
        userMatrix.postTranslate(dx, dy);
    }

    /** Moves the picture by the given distance, then keeps it within the view. */
    public void panBy(float dx, float dy) {
        userMatrix.postTranslate(dx, dy);
        center();
        setImageMatrix(getImageViewMatrix());
    }

    public void zoomTo(float scale, float centerX, float centerY) {
        scale = Math.min(maxScale, Math.max(minScale, scale));
        float delta = scale / getScale();
        userMatrix.postScale(delta, delta, centerX, centerY);
        center();
        setImageMatrix(getImageViewMatrix());
    }

    /** Zooms to scale about the point, over durationMs milliseconds. */
    public void zoomTo(final float scale, final float centerX, final float centerY, final float durationMs) {
        final long start = System.currentTimeMillis();
        final float from = getScale();
        final float target = Math.min(maxScale, Math.max(minScale, scale));
        animationHandler.post(new Runnable() {
            @Override
            public void run() {
                float t = Math.min(durationMs, System.currentTimeMillis() - start) / Math.max(1f, durationMs);
                // ease out
                float eased = 1f - (1f - t) * (1f - t);
                zoomTo(from + (target - from) * eased, centerX, centerY);
                if (t < 1f) {
                    animationHandler.post(this);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress() && gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP && getScale() < minScale) {
            zoomTo(minScale, getWidth() / 2f, getHeight() / 2f, 50f);
        }
        return true;
    }

    /** Pinch: scales about the fingers' focus, within the scale limits. */
    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (!scaleEnabled) {
                return false;
            }
            userInteracted = true;
            float target = getScale() * detector.getScaleFactor();
            zoomTo(target, detector.getFocusX(), detector.getFocusY());
            // The next double tap steps in again from here.
            doubleTapDirection = 1;
            invalidate();
            return true;
        }
    }
}
