/*
 * Keeps three picture-sized buffers (the stroke mask, the sharp picture cut to that mask, and the
 * composite shown) and rebuilds the composite on every refresh. Touches are mapped through the
 * inverse of drawMatrix, so strokes land in picture pixels whatever the zoom or pan. A picture has
 * to be given through setImageBitmap before painting works, since the buffers are made there.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.zoom.ZoomScaleListener;

/**
 * Focus-blur canvas: currentBitmap (the blurred or the original picture) is the background, and
 * brush strokes bring the sharp picture given to setImageBitmap back through a soft mask.
 * resultBitmap is that composite at picture size. One finger paints, two fingers zoom and move.
 * touchMode: 0 idle, 1 painting, 2 zooming, 3 zooming after a stroke began.
 */
public class BlurView extends AppCompatImageView {
    public Bitmap currentBitmap;
    public Bitmap resultBitmap;
    public final Matrix drawMatrix = new Matrix();
    public final float[] matrixValues = new float[9];
    public int touchMode = 0;
    public boolean drawing = false;
    public float FACTOR = 1.0f;
    public float scaleFactor = 1.0f;
    public float currentScale = 1.0f;
    public float minScale = 1.0f;
    public float maxScale = 5.0f;
    public int viewWidth;
    public int viewHeight;
    public int imageWidth;
    public int imageHeight;
    public float brushSize = 80.0f;
    public float blurRadius = 30.0f;

    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint revealPaint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap sharpBitmap;
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private Bitmap revealBitmap;
    private Path strokePath;
    private float lastX;
    private float lastY;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setColor(Color.WHITE);
        revealPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this, 1));
        updateBrush();
        updateBlur();
    }

    /**
     * The sharp picture the brush brings back; it also sets the picture size.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        sharpBitmap = bitmap;
        // A null picture only clears sharpBitmap; the buffers and picture size stay as they were.
        if (bitmap == null) {
            return;
        }
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        // ALPHA_8 is enough because only the coverage of the strokes is needed; a new picture
        // starts with an empty mask.
        maskBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ALPHA_8);
        maskCanvas = new Canvas(maskBitmap);
        revealBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        resultBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        updateMatrix();
        refresh();
    }

    /**
     * The background picture changed.
     */
    public void updateBitmap() {
        refresh();
    }

    /**
     * Stroke width follows brushSize.
     */
    public void updateBrush() {
        brushPaint.setStrokeWidth(brushSize);
    }

    /**
     * Edge softness of the strokes follows blurRadius.
     */
    public void updateBlur() {
        // The radius is kept at least 1 because BlurMaskFilter needs a positive radius.
        brushPaint.setMaskFilter(new BlurMaskFilter(Math.max(1.0f, blurRadius), BlurMaskFilter.Blur.NORMAL));
    }

    /**
     * The matrix changes only at the next updateMatrix.
     */
    public void applyFactor() {
        scaleFactor = FACTOR;
        currentScale = FACTOR;
    }

    /**
     * Clears every stroke.
     */
    public void reset() {
        // The composite keeps the old strokes until the next refresh.
        if (maskCanvas != null) {
            maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        touchMode = 0;
        drawing = false;
    }

    /**
     * Fits the picture in the view, centred, at currentScale.
     */
    public void updateMatrix() {
        // Before the first layout the view size is 0, so nothing is built until onSizeChanged
        // calls this again.
        if (imageWidth == 0 || imageHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // Example: view 1080x1920, picture 2000x1000, currentScale 1 gives fit = min(0.54, 1.92) =
        // 0.54, so the picture is drawn 1080x540 and moved down (1920 - 540) / 2 = 690. setScale
        // replaces the whole matrix, so any pan from touches is dropped.
        float fit = Math.min(viewWidth / (float) imageWidth, viewHeight / (float) imageHeight) * currentScale;
        drawMatrix.setScale(fit, fit);
        drawMatrix.postTranslate((viewWidth - imageWidth * fit) / 2.0f, (viewHeight - imageHeight * fit) / 2.0f);
        drawMatrix.getValues(matrixValues);
        invalidate();
    }

    /**
     * Composes resultBitmap and redraws.
     */
    public void refresh() {
        if (resultBitmap != null) {
            Canvas result = new Canvas(resultBitmap);
            result.drawColor(0, PorterDuff.Mode.CLEAR);
            RectF bounds = new RectF(0.0f, 0.0f, imageWidth, imageHeight);
            if (currentBitmap != null) {
                // The background is stretched to the picture bounds, so a blurred copy of another
                // size still lines up with the mask.
                result.drawBitmap(currentBitmap, null, bounds, null);
            }
            if (sharpBitmap != null) {
                Canvas reveal = new Canvas(revealBitmap);
                reveal.drawColor(0, PorterDuff.Mode.CLEAR);
                // The mask is drawn first so that SRC_IN in revealPaint keeps the sharp pixels
                // only where strokes left alpha, with their soft edges.
                reveal.drawBitmap(maskBitmap, 0.0f, 0.0f, null);
                reveal.drawBitmap(sharpBitmap, null, bounds, revealPaint);
                result.drawBitmap(revealBitmap, 0.0f, 0.0f, null);
            }
        }
        invalidate();
    }

    public void refreshView() {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (resultBitmap != null) {
            canvas.drawBitmap(resultBitmap, drawMatrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a picture there is no mask to paint on, so touches are used up and ignored.
        if (maskBitmap == null) {
            return true;
        }
        // The scale detector sees every event, including one-finger ones, so it can follow a
        // second finger as it lands.
        scaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        if (event.getPointerCount() > 1) {
            // With two fingers their midpoint is the point used, so a pan follows the centre of
            // the pinch.
            x = (event.getX(0) + event.getX(1)) / 2.0f;
            y = (event.getY(0) + event.getY(1)) / 2.0f;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = 1;
                drawing = true;
                strokePath = new Path();
                float[] start = toImage(x, y);
                strokePath.moveTo(start[0], start[1]);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger ends painting for the rest of this touch, even after it lifts.
                drawing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing && touchMode == 1 && strokePath != null) {
                    float[] point = toImage(x, y);
                    strokePath.lineTo(point[0], point[1]);
                    // Only the newest segment is drawn onto the mask, and the path restarts at its
                    // end, so the path never grows and no part is drawn twice. Stroke width is in
                    // picture pixels, so on screen it is scaled by the fit.
                    maskCanvas.drawPath(strokePath, brushPaint);
                    strokePath.reset();
                    strokePath.moveTo(point[0], point[1]);
                    refresh();
                } else if (touchMode >= 2) {
                    // touchMode 2 or 3 is set outside this method; the pan is the midpoint's move
                    // since the last event.
                    drawMatrix.postTranslate(x - lastX, y - lastY);
                    drawMatrix.getValues(matrixValues);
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
        // Updated on every event, so after a second finger lands the next pan starts from the new
        // midpoint rather than jumping.
        lastX = x;
        lastY = y;
        return true;
    }

    private float[] toImage(float x, float y) {
        Matrix inverse = new Matrix();
        // Example with the fit above: a touch at (540, 960) maps to (540 / 0.54, (960 - 690) /
        // 0.54) = (1000, 500), the centre of the 2000x1000 picture.
        drawMatrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }
}
