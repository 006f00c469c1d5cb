/*
 * Cuts soft-edged holes in the photo this view shows, so the layer beneath shows through wherever
 * the user has painted. Each finished stroke is stored with its own copy of erasePaint, so a later
 * brush size change leaves earlier strokes as they were. Every stroke is replayed on each draw
 * inside an offscreen layer.
 */
package christmas.photo.frame.christmasphotoframe.editor;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.editor.adapter.IntPair;
import drawing.DrawnPath;

import java.util.Stack;

/**
 * Top layer of the colour editor: the photo as it is, over the filtered preview. Each stroke cuts
 * the photo away (soft-edged, erasePaint) so the filtered picture shows through. Strokes are kept
 * in drawnPaths with undo/redo stacks; the export replays drawnPaths over the photo.
 */
public class ColoredView extends AppCompatImageView {
    public float brushWidth = 50.0f;
    public final Paint drawPaint = new Paint();
    public final Paint erasePaint = new Paint();
    public Path drawPath = new Path();
    public boolean pathDrawn = false;
    public final Stack drawnPaths = new Stack();
    public final Stack undoStack = new Stack();
    public final Stack redoStack = new Stack();
    public IntPair coloredItem;

    public ColoredView(Context context) {
        this(context, null);
    }

    public ColoredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer makes sure the blur mask filter of erasePaint is drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        erasePaint.setAntiAlias(true);
        erasePaint.setDither(true);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(brushWidth);
        erasePaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.NORMAL));
        // DST_OUT removes what is already drawn wherever the stroke passes, instead of adding
        // colour.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        drawPaint.setAntiAlias(true);
        drawPaint.setDither(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setStrokeWidth(brushWidth);
        drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    /**
     * The look picked in the list; the preview under this view already shows it.
     */
    public void setColoredItems(IntPair item) {
        coloredItem = item;
        invalidate();
    }

    /**
     * The stroke under way is drawn with erasePaint too, so it takes the new width at once.
     */
    public void setBrushBitmapSize(int size) {
        brushWidth = size;
        erasePaint.setStrokeWidth(brushWidth);
        drawPaint.setStrokeWidth(brushWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer keeps DST_OUT to the photo drawn just below; without it the strokes
        // would also erase what lies under this view.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        for (Object item : drawnPaths) {
            DrawnPath drawnPath = (DrawnPath) item;
            canvas.drawPath(drawnPath.path, drawnPath.paint);
        }
        // The unfinished stroke is drawn live, so the user sees the cut while dragging.
        if (pathDrawn) {
            canvas.drawPath(drawPath, erasePaint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drawPath = new Path();
                drawPath.moveTo(x, y);
                pathDrawn = true;
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                drawPath.lineTo(x, y);
                // The paint is copied here so a later width change does not touch this stroke.
                DrawnPath drawnPath = new DrawnPath(drawPath, new Paint(erasePaint));
                drawnPaths.push(drawnPath);
                undoStack.push(drawnPath);
                // A new stroke makes any undone strokes impossible to redo.
                redoStack.clear();
                drawPath = new Path();
                pathDrawn = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops its stroke without storing it.
                drawPath = new Path();
                pathDrawn = false;
                break;
            default:
                // Other actions, such as a second finger, are used up without a redraw.
                return true;
        }
        invalidate();
        return true;
    }
}
