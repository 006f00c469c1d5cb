package christmas.photo.frame.christmasphotoframe.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.zoom.ZoomScaleListener;
import app.zoom.ZoomState;

/**
 * Image view that fits its picture at zoom 1 and lets the user pinch between minZoom and maxZoom,
 * double tap between baseZoom and doubleTapZoom, and drag the zoomed picture; the picture never
 * leaves a gap at an edge along an axis where it is bigger than the view, and is centred where it
 * is smaller. currentZoom is relative to the fitted size; matrix is the picture's drawn matrix.
 * The pinch is its own (the kind-0 ZoomScaleListener). Double tap, fling and one-finger drag are
 * the kind-1 GestureListener and the kind-3 ViewTouchListener, which the screen showing it
 * attaches: gestureDetector = new GestureDetector(context, new GestureListener(view, 1)) and
 * setOnTouchListener(new ViewTouchListener(view)); touchListener is then told of every touch after
 * them.
 */
public class TouchImageView extends AppCompatImageView {
    public final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    public ZoomState state = ZoomState.NONE;
    public float currentZoom = 1.0f;
    public float minZoom = 1.0f;
    public float maxZoom = 3.0f;
    public float baseZoom = 1.0f;
    public float doubleTapZoom = 3.0f;
    public int viewWidth;
    public int viewHeight;
    /** Size of the picture at zoom 1 (fitted to the view). */
    public float fitWidth;
    public float fitHeight;
    public final ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public View.OnTouchListener touchListener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this, 0));
        setScaleType(ScaleType.MATRIX);
    }

    public void setState(ZoomState state) {
        this.state = state;
    }

    public float getImageWidth() {
        return fitWidth * currentZoom;
    }

    public float getImageHeight() {
        return fitHeight * currentZoom;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImage();
    }

    /** Back to zoom 1: the picture fitted and centred. */
    public void fitImage() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float w = d.getIntrinsicWidth();
        float h = d.getIntrinsicHeight();
        float scale = Math.min(viewWidth / w, viewHeight / h);
        fitWidth = w * scale;
        fitHeight = h * scale;
        currentZoom = 1.0f;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - fitWidth) / 2f, (viewHeight - fitHeight) / 2f);
        setImageMatrix(matrix);
    }

    /**
     * Multiplies the zoom by deltaScale about the focus. Without stretch the zoom stays within
     * minZoom..maxZoom; with it (during a pinch) it may go past them, to spring back afterwards.
     */
    public void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
        float lower = minZoom;
        float upper = maxZoom;
        if (stretch) {
            lower = minZoom * 0.75f;
            upper = maxZoom * 1.25f;
        }
        float origZoom = currentZoom;
        currentZoom *= (float) deltaScale;
        if (currentZoom > upper) {
            currentZoom = upper;
            deltaScale = upper / origZoom;
        } else if (currentZoom < lower) {
            currentZoom = lower;
            deltaScale = lower / origZoom;
        }
        matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        fixScaleTranslation();
    }

    /** Keeps the picture against the edges where it is bigger than the view. */
    public void fixTranslation() {
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];
        float fixX = fixTrans(transX, viewWidth, getImageWidth());
        float fixY = fixTrans(transY, viewHeight, getImageHeight());
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    /** After a zoom, a picture smaller than the view along an axis is centred on it. */
    private void fixScaleTranslation() {
        fixTranslation();
        matrix.getValues(values);
        if (getImageWidth() < viewWidth) {
            values[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
        }
        if (getImageHeight() < viewHeight) {
            values[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
        }
        matrix.setValues(values);
    }

    private static float fixTrans(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans) {
            return -trans + minTrans;
        }
        if (trans > maxTrans) {
            return -trans + maxTrans;
        }
        return 0;
    }

    /** A view point as a point of the drawable, optionally clipped to the picture. */
    public PointF viewToImagePoint(float x, float y, boolean clip) {
        Drawable d = getDrawable();
        matrix.getValues(values);
        float origW = d == null ? 0 : d.getIntrinsicWidth();
        float origH = d == null ? 0 : d.getIntrinsicHeight();
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];
        float finalX = getImageWidth() == 0 ? 0 : ((x - transX) * origW) / getImageWidth();
        float finalY = getImageHeight() == 0 ? 0 : ((y - transY) * origH) / getImageHeight();
        if (clip) {
            finalX = Math.min(Math.max(finalX, 0), origW);
            finalY = Math.min(Math.max(finalY, 0), origH);
        }
        return new PointF(finalX, finalY);
    }

    /** A drawable point as a point of the view. */
    public PointF imageToViewPoint(float bx, float by) {
        Drawable d = getDrawable();
        matrix.getValues(values);
        float origW = d == null || d.getIntrinsicWidth() == 0 ? 1 : d.getIntrinsicWidth();
        float origH = d == null || d.getIntrinsicHeight() == 0 ? 1 : d.getIntrinsicHeight();
        float px = bx / origW;
        float py = by / origH;
        return new PointF(values[Matrix.MTRANS_X] + getImageWidth() * px, values[Matrix.MTRANS_Y] + getImageHeight() * py);
    }

    /** The running fling, if any (the kind-1 GestureListener starts and stops it). */
    public touch.TouchImageHolder fling;
}
