/*
 * Erases the photo this view shows wherever the finger draws, so the view below shows through. A
 * touch builds drawPath. On release, the path and a copy of the erase paint become a DrawnPath,
 * which is pushed on both strokes and undoStack, and redoStack is cleared. onDraw replays every
 * kept stroke, then the live one, over the photo.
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

import drawing.DrawnPath;

import java.util.Stack;

/**
 * Top layer of the mosaic editor: the photo over the blurred or pixelated preview. Each stroke cuts
 * the photo away so the effect shows through; strokes are kept in strokes with undo/redo stacks,
 * and the export replays strokes over the photo.
 */
public class MosaicView extends AppCompatImageView {
    public float brushWidth = 60.0f;
    public final Stack strokes = new Stack();
    public final Stack undoStack = new Stack();
    public final Stack redoStack = new Stack();
    public Object mosaicItem;
    private final Paint erasePaint = new Paint();
    private Path drawPath;

    public MosaicView(Context context) {
        this(context, null);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The erase paint's blur mask filter needs software rendering to take effect in a
        // hardware-accelerated window, so this whole view draws in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        erasePaint.setAntiAlias(true);
        erasePaint.setDither(true);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(brushWidth);
        erasePaint.setMaskFilter(new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.NORMAL));
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * The effect picked in the list (a mosaic item); the preview under this view already shows it.
     */
    public void setMosaicItem(Object item) {
        mosaicItem = item;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The photo and the strokes go into an offscreen layer so that DST_OUT clears only photo
        // pixels there. Drawn straight onto the window canvas, the strokes would also clear
        // whatever lies beneath this view.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        for (Object item : strokes) {
            DrawnPath drawnPath = (DrawnPath) item;
            canvas.drawPath(drawnPath.path, drawnPath.paint);
        }
        // The unfinished stroke is drawn live with the current paint; it joins strokes only on
        // ACTION_UP.
        if (drawPath != null) {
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
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawPath != null) {
                    drawPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawPath != null) {
                    drawPath.lineTo(x, y);
                    // The stroke keeps its own copy of the paint, so a later setBrushWidth changes
                    // only new strokes, and each replayed stroke keeps the width it had.
                    DrawnPath drawnPath = new DrawnPath(drawPath, new Paint(erasePaint));
                    strokes.push(drawnPath);
                    undoStack.push(drawnPath);
                    // A new stroke ends the redo branch.
                    redoStack.clear();
                    drawPath = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drawPath = null;
                break;
            // Other actions, such as a second finger going down, change nothing and skip the
            // redraw.
            default:
                return true;
        }
        invalidate();
        return true;
    }

    /** Width of the next strokes. */
    public void setBrushWidth(float width) {
        brushWidth = width;
        erasePaint.setStrokeWidth(width);
    }
}
