/*
 * Keeps three bitmaps at the base picture's pixel size: an alpha-only mask that the brush draws
 * into, a reveal buffer, and outputBitmap. refresh rebuilds the output as the base with
 * colorBitmap laid over it through the mask, and onDraw shows that output through matrix, which
 * holds the fit, the zoom and the pan. Touch points are mapped back through the inverse matrix, so
 * strokes land in image pixels at any zoom. updateBitmap must run after bitmap is set, because
 * onTouchEvent ignores all input until the mask exists.
 */
package christmas.photo.frame.christmasphotoframe.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.zoom.ZoomScaleListener;

/**
 * Colour splash canvas: bitmap is the base picture and colorBitmap the one the brush reveals.
 * Strokes go into a mask at image size (mode 0 paints, any other mode erases); outputBitmap is the
 * base with colorBitmap shown through the mask. One finger paints, two fingers zoom and move.
 * touchMode: 0 idle, 1 painting, 2 zooming, 3 zooming after a stroke began.
 */
public class SplashView extends AppCompatImageView {
    public Bitmap bitmap;
    public Bitmap colorBitmap;
    public Bitmap outputBitmap;
    public final Matrix matrix = new Matrix();
    public final float[] matrixValues = new float[9];
    public int mode = 0;
    public int touchMode = 0;
    public boolean drawing = false;
    public float scale = 1.0f;
    public float currentScale = 1.0f;
    public float minScale = 1.0f;
    public float maxScale = 5.0f;
    public int viewWidth;
    public int viewHeight;
    public int imageWidth;
    public int imageHeight;
    public float brushSize = 100.0f;
    public float brushRadius = 40.0f;

    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint revealPaint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private Bitmap revealBitmap;
    private Path strokePath;
    private float lastX;
    private float lastY;

    public SplashView(Context context) {
        this(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setColor(Color.WHITE);
        // SRC_IN keeps the colour picture only where the reveal buffer already has alpha, and
        // refresh fills that alpha from the mask.
        revealPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this, 2));
        updateBrush();
    }

    /**
     * The base picture changed: the mask is kept when the size stays, else started empty.
     */
    public void updateBitmap() {
        if (bitmap == null) {
            return;
        }
        if (maskBitmap == null || maskBitmap.getWidth() != bitmap.getWidth() || maskBitmap.getHeight() != bitmap.getHeight()) {
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
            // The mask is ALPHA_8 because it holds only coverage. The reveal and output buffers
            // need colour, and all three share the image's pixel size so refresh can draw them at
            // (0, 0).
            maskBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ALPHA_8);
            maskCanvas = new Canvas(maskBitmap);
            revealBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            outputBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            // Refits only when the size changes, so a picture of the same size keeps the current
            // zoom and pan.
            updateMatrix();
        }
    }

    public void updateColorBitmap() {
        if (maskBitmap == null) {
            // Only creates the buffers when they are missing; a new colour picture appears at the
            // next refresh.
            updateBitmap();
        }
    }

    /**
     * Brush width follows brushRadius, its opacity brushSize (kept within 0..255).
     */
    public void updateBrush() {
        // With brushRadius 40 the stroke is 80 image pixels wide with a blur of 10. brushSize 100
        // gives alpha 100 of 255.
        brushPaint.setStrokeWidth(brushRadius * 2.0f);
        brushPaint.setAlpha((int) Math.max(0.0f, Math.min(255.0f, brushSize)));
        brushPaint.setMaskFilter(new BlurMaskFilter(Math.max(1.0f, brushRadius / 4.0f), BlurMaskFilter.Blur.NORMAL));
    }

    public void redrawBrush() {
        refresh();
    }

    /**
     * Clears every stroke and the zoom.
     */
    public void reset() {
        if (maskCanvas != null) {
            // CLEAR empties the mask, so the next refresh shows only the base.
            maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        touchMode = 0;
        drawing = false;
        currentScale = 1.0f;
        refresh();
    }

    /**
     * Fits the image in the view, centred, at the zoom in scale.
     */
    public void updateMatrix() {
        if (imageWidth == 0 || imageHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // Example: a 3000x2000 image in a 1080x1920 view gives fit 0.36. At scale 1 it is drawn
        // 1080x720, and resetPosition puts its top at 600.
        float fit = Math.min(viewWidth / (float) imageWidth, viewHeight / (float) imageHeight);
        matrix.setScale(fit * scale, fit * scale);
        currentScale = scale;
        resetPosition();
    }

    public void resetPosition() {
        // Reads the scale the matrix now has and centres the image at that size, dropping any pan.
        matrix.getValues(matrixValues);
        float width = imageWidth * matrixValues[Matrix.MSCALE_X];
        float height = imageHeight * matrixValues[Matrix.MSCALE_Y];
        matrixValues[Matrix.MTRANS_X] = (viewWidth - width) / 2.0f;
        matrixValues[Matrix.MTRANS_Y] = (viewHeight - height) / 2.0f;
        matrix.setValues(matrixValues);
        invalidate();
    }

    /**
     * Composes outputBitmap from the base, colorBitmap and the mask, then redraws.
     */
    public void refresh() {
        if (bitmap == null || outputBitmap == null) {
            // Before updateBitmap has made the buffers there is nothing to compose, but a redraw
            // is still requested.
            invalidate();
            return;
        }
        Canvas output = new Canvas(outputBitmap);
        output.drawColor(0, PorterDuff.Mode.CLEAR);
        output.drawBitmap(bitmap, 0.0f, 0.0f, null);
        if (colorBitmap != null) {
            Canvas reveal = new Canvas(revealBitmap);
            reveal.drawColor(0, PorterDuff.Mode.CLEAR);
            // Drawing the ALPHA_8 mask with no paint lays its alpha into the reveal buffer. The
            // SRC_IN draw that follows keeps colorBitmap, stretched to image size, only where the
            // mask has coverage.
            reveal.drawBitmap(maskBitmap, 0.0f, 0.0f, null);
            reveal.drawBitmap(colorBitmap, null, new android.graphics.RectF(0.0f, 0.0f, imageWidth, imageHeight), revealPaint);
            // Drawn over the base with normal blending, so partial mask alpha blends the two
            // pictures.
            output.drawBitmap(revealBitmap, 0.0f, 0.0f, null);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // updateMatrix returns early while either view size is 0, so a picture set before layout
        // is first fitted here.
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (outputBitmap != null) {
            // matrix maps image pixels to the view, so the output keeps its full resolution and
            // only the drawing is scaled.
            canvas.drawBitmap(outputBitmap, matrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (maskBitmap == null) {
            return true;
        }
        // The scale detector sees every event before touchMode is read below.
        scaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        if (event.getPointerCount() > 1) {
            // With two fingers the midpoint is used, so a pan follows the fingers' centre.
            x = (event.getX(0) + event.getX(1)) / 2.0f;
            y = (event.getY(0) + event.getY(1)) / 2.0f;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = 1;
                drawing = true;
                // Nothing is painted on down, so a tap without a move leaves no mark.
                strokePath = new Path();
                float[] start = toImage(x, y);
                strokePath.moveTo(start[0], start[1]);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger stops painting for the rest of this gesture; only a new down
                // starts a stroke again.
                drawing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing && touchMode == 1 && strokePath != null) {
                    float[] point = toImage(x, y);
                    strokePath.lineTo(point[0], point[1]);
                    // Mode 0 paints with normal blending; any other mode erases with CLEAR.
                    brushPaint.setXfermode(mode == 0 ? null : new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    maskCanvas.drawPath(strokePath, brushPaint);
                    // Only the newest segment is kept and drawn, because re-stroking the whole
                    // path on each move would add alpha again over earlier parts.
                    strokePath.reset();
                    strokePath.moveTo(point[0], point[1]);
                    refresh();
                } else if (touchMode >= 2) {
                    // Pans by how far the touch point, or the midpoint, moved since the last
                    // event.
                    matrix.postTranslate(x - lastX, y - lastY);
                    matrix.getValues(matrixValues);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = 0;
                drawing = false;
                strokePath = null;
                break;
            default:
                break;
        }
        // Stored after every event, including down and pointer-down, so each move measures from
        // the event before it.
        lastX = x;
        lastY = y;
        return true;
    }

    private float[] toImage(float x, float y) {
        // The inverse matrix turns a view point into image pixels. With fit 0.36 and top 600, a
        // touch at (540, 960) lands at (1500, 1000).
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }
}
