/*
 * Holds a cut-out bitmap and edits its pixels directly under the finger. setImageBitmap must come
 * first: it makes originalBitmap (the fixed base and the restore shader's source), Bitmap2
 * (written through canvas2 and shown by onDraw) and the snapshot Bitmap3. onTouch feeds every
 * event to the MultiTouchTracker, drops a partial stroke once a second finger lands, and otherwise
 * draws strokes, builds a lasso or starts a FloodFillTask. Finished steps go through addStep;
 * undoChange and redoChange move curIndx and rebuild replays the history, and notifyHistory
 * reports the new counts to the UndoRedoListener.
 */
package christmas.photo.frame.christmasphotoframe.eraser.eraser;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Erase/restore canvas of the eraser screen. Bitmap2 is the working cut-out; every step (a brush
 * path, a lasso cut or a magic fill) is kept in six index-aligned history lists, so undo and redo
 * rebuild Bitmap2 from the original by replaying the steps up to curIndx. Modes: 0 none (touches go
 * to the container), 1 erase, 2 auto (magic fill of the touched colour), 3 lasso, 4 restore. The
 * brush and the cursor sit offset pixels below the finger. Two fingers zoom and move the view.
 */
public class EraseView extends ImageView implements View.OnTouchListener {
    public static final int NONE = 0;
    public static final int ERASE = 1;
    public static final int LASSO = 3;
    public static final int REDRAW = 4;
    /**
     * Static, so the mode is shared by all EraseView instances and carries over from one screen to
     * the next.
     */
    public static int MODE = ERASE;
    public final int TARGET = 2;

    /**
     * Colour tolerance of the magic fill; after setThreshold, updateThreshHold runs the last fill
     * again.
     */
    public int TOLERANCE = 30;
    public int brushSize = 20;
    public int offset = 0;
    public boolean isRectBrushEnable = false;
    public boolean insidCutEnable = true;
    public boolean isTouchEnable = true;
    /**
     * Set before each FloodFillTask starts; while it is true neither a touch nor updateThreshHold
     * starts another fill.
     */
    public boolean isAutoRunning = false;
    /**
     * When true onDraw hides the cursor; each new touch-down clears it.
     */
    public boolean updateOnly = false;

    public boolean isScaleEnabled = true;
    public boolean isRotateEnabled = false;
    public boolean isTranslateEnabled = true;
    public float minimumScale = 0.5f;
    public float maximumScale = 10.0f;

    public int width;
    public int height;
    /**
     * Working bitmap, written through canvas2 and drawn by onDraw; getFinalBitmap hands out a copy
     * of it.
     */
    public Bitmap Bitmap2;
    /**
     * Snapshot of Bitmap2: taken at each brush touch-down and after every rebuild, put back by
     * cancelStroke, and the colour source for updateThreshHold.
     */
    public Bitmap Bitmap3;
    /**
     * Never drawn on: rebuild starts from it and restorePaint paints its pixels back.
     */
    public Bitmap originalBitmap;
    /**
     * Pixel of the last magic fill, reused by updateThreshHold.
     */
    public Point point;
    public ProgressDialog pd;
    public EraseActionListener actionListener;
    public UndoRedoListener undoRedoListener;

    /**
     * Index of the last applied step; -1 means none, so Bitmap2 matches the original. Steps after
     * it can still be redone.
     */
    public int curIndx = -1;
    /**
     * Each step has one entry per list at the same index: path, brush radius, mode, brush type,
     * cleared points of a magic fill and the lasso inside flag.
     */
    public final ArrayList<Path> changesIndx = new ArrayList<>();
    public final ArrayList<Integer> brushIndx = new ArrayList<>();
    public final ArrayList<Integer> modeIndx = new ArrayList<>();
    public final ArrayList<Boolean> brushTypeIndx = new ArrayList<>();
    public final ArrayList<Vector> vectorPoints = new ArrayList<>();
    public final ArrayList<Boolean> lassoIndx = new ArrayList<>();

    private final MultiTouchTracker multiTouchTracker;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lassoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Canvas canvas2;
    private Path drawPath;
    private Path lassoPath;
    private boolean lassoPending = false;
    private boolean drawing = false;
    private boolean multiTouch = false;
    /**
     * -1 until the first touch, which keeps onDraw from drawing a cursor before then.
     */
    private float cursorX = -1;
    private float cursorY = -1;

    public EraseView(Context context) {
        super(context);
        erasePaint.setStyle(Paint.Style.STROKE);
        // Round joins and caps give the stroke the circular footprint the cursor circle shows.
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        // CLEAR makes every pixel under the stroke fully transparent.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        restorePaint.setStyle(Paint.Style.STROKE);
        restorePaint.setStrokeJoin(Paint.Join.ROUND);
        restorePaint.setStrokeCap(Paint.Cap.ROUND);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3.0f);
        cursorPaint.setColor(Color.RED);
        lassoPaint.setStyle(Paint.Style.STROKE);
        lassoPaint.setStrokeWidth(4.0f);
        lassoPaint.setColor(Color.YELLOW);
        // Every touch event reaches the tracker first in onTouch; two-finger changes come back
        // through TransformGestureListener.
        multiTouchTracker = new MultiTouchTracker(new TransformGestureListener(this));
        setOnTouchListener(this);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // All three are mutable ARGB_8888 copies, so the caller's bitmap is never drawn on and
        // canvas2 can write into Bitmap2.
        originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap2 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap3 = Bitmap2.copy(Bitmap.Config.ARGB_8888, true);
        width = Bitmap2.getWidth();
        height = Bitmap2.getHeight();
        canvas2 = new Canvas(Bitmap2);
        // A restore stroke paints, at each point, the original pixel from this shader.
        restorePaint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // onMeasure sizes the view from the bitmap, so layout has to run again.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (Bitmap2 == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The view is exactly the bitmap's pixel size, so touch coordinates are bitmap
        // coordinates; zoom uses the view's scale, and Android maps events back into unscaled
        // local coordinates.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Bitmap2 == null) {
            return;
        }
        canvas.drawBitmap(Bitmap2, 0.0f, 0.0f, null);
        // The lasso outline stays visible after lift-off until it is applied or discarded.
        if (lassoPath != null && (drawing || lassoPending)) {
            canvas.drawPath(lassoPath, lassoPaint);
        }
        if (drawing && cursorX >= 0 && MODE != NONE && !updateOnly) {
            // Brush modes show the brush radius; auto mode shows a fixed 10 px target.
            float radius = MODE == TARGET ? 10.0f : brushSize;
            canvas.drawCircle(cursorX, cursorY, radius, cursorPaint);
            // Line from the brush point up to the finger: with offset 50 and the finger at y 300,
            // the circle is at 350 and the line ends at 300.
            canvas.drawLine(cursorX, cursorY, cursorX, cursorY - offset, cursorPaint);
        }
    }

    public void enableTouchClear(boolean enable) {
        isTouchEnable = enable;
    }

    public void setMODE(int mode) {
        // Switching mode discards a closed lasso that was never applied.
        MODE = mode;
        lassoPending = false;
        lassoPath = null;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        brushSize = radius;
    }

    public void setThreshold(int threshold) {
        TOLERANCE = threshold;
    }

    public void setUndoRedoListener(UndoRedoListener listener) {
        undoRedoListener = listener;
    }

    /**
     * Runs the last magic fill again from its snapshot with the new tolerance.
     */
    public void updateThreshHold() {
        // Needs a stored point, no fill running, and a magic fill as the current step; the colour
        // is then read from the snapshot, not from Bitmap2.
        if (point == null || Bitmap3 == null || isAutoRunning || curIndx < 0 || modeIndx.get(curIndx) != TARGET) {
            return;
        }
        int color = Bitmap3.getPixel(point.x, point.y);
        isAutoRunning = true;
        new FloodFillTask(this, color, 0).execute(new Void[0]);
    }

    /**
     * Applies the lasso drawn last, cutting away what is inside it (true) or outside it (false).
     */
    public void enableInsideCut(boolean inside) {
        // The flag is kept even when nothing is applied, and each later step records it.
        insidCutEnable = inside;
        // Only a closed lasso in lasso mode is applied; it joins the history only now, not at
        // lift-off.
        if (MODE != LASSO || !lassoPending || lassoPath == null) {
            return;
        }
        lassoPending = false;
        applyLasso(canvas2, lassoPath, inside);
        // A copy of the path is stored because lassoPath is dropped right after.
        addStep(new Path(lassoPath), LASSO, new Vector());
        lassoPath = null;
        invalidate();
    }

    public Bitmap getFinalBitmap() {
        if (Bitmap2 == null) {
            return null;
        }
        // A copy, so later edits or undos do not change the bitmap handed out.
        return Bitmap2.copy(Bitmap.Config.ARGB_8888, true);
    }

    public int getIndex(int x, int y, int width) {
        // Row-major pixel index: at width 100, (3, 2) gives 203.
        return y * width + x;
    }

    public void undoChange() {
        // At -1 there is nothing to undo; from 0 it goes to -1 and rebuild shows the original.
        if (curIndx < 0) {
            return;
        }
        curIndx--;
        rebuild();
        notifyHistory();
    }

    public void redoChange() {
        // Redo works only while steps remain after curIndx; addStep drops those steps, so any new
        // edit ends redo.
        if (curIndx + 1 >= modeIndx.size()) {
            return;
        }
        curIndx++;
        rebuild();
        notifyHistory();
    }

    /**
     * Two-finger zoom: scales about the gesture focus (clamped) and moves the view.
     */
    public void move(View view, TransformParams params) {
        // Moving the pivot would shift an already scaled view, so the origin is mapped before and
        // after and the translation corrected to keep the image in place. Example: at scale 2 the
        // origin sits at pivot times (1 - 2), so moving the pivot from 0 to 100 shifts it by -100
        // and the translation gains 100.
        if (view.getPivotX() != params.pivotX || view.getPivotY() != params.pivotY) {
            float[] before = {0.0f, 0.0f};
            view.getMatrix().mapPoints(before);
            view.setPivotX(params.pivotX);
            view.setPivotY(params.pivotY);
            float[] after = {0.0f, 0.0f};
            view.getMatrix().mapPoints(after);
            view.setTranslationX(view.getTranslationX() - (after[0] - before[0]));
            view.setTranslationY(view.getTranslationY() - (after[1] - before[1]));
        }
        float[] delta = {params.translateX, params.translateY};
        // Turns the finger movement from the view's scaled coordinates into the parent's, so at
        // scale 2 a 10 px move becomes 20.
        view.getMatrix().mapVectors(delta);
        view.setTranslationX(view.getTranslationX() + delta[0]);
        view.setTranslationY(view.getTranslationY() + delta[1]);
        // Old scale times the gesture factor, clamped: 2 times 1.5 gives 3, while 8 times 2 stops
        // at maxScale.
        float scale = Math.max(params.minScale, Math.min(params.maxScale, view.getScaleX() * params.scale));
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false lets the event go elsewhere while touch is disabled or no bitmap is set.
        if (!isTouchEnable || Bitmap2 == null) {
            return false;
        }
        multiTouchTracker.onTouch(view, event);
        // From the second finger on, the stroke in progress is cancelled once and the rest of the
        // gesture is left to the tracker; moves are ignored until the next touch-down or lift.
        if (event.getPointerCount() > 1 || multiTouchTracker.inProgress) {
            if (!multiTouch) {
                multiTouch = true;
                cancelStroke();
            }
            return true;
        }
        float x = event.getX();
        // The brush works offset pixels below the finger so the finger does not hide it.
        float y = event.getY() + offset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                multiTouch = false;
                updateOnly = false;
                drawing = true;
                cursorX = x;
                cursorY = y;
                if (MODE == ERASE || MODE == REDRAW) {
                    // Snapshot before the stroke so cancelStroke can take it back.
                    Bitmap3 = Bitmap2.copy(Bitmap.Config.ARGB_8888, true);
                    drawPath = new Path();
                    drawPath.moveTo(x, y);
                } else if (MODE == LASSO) {
                    lassoPending = false;
                    lassoPath = new Path();
                    lassoPath.moveTo(x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (multiTouch) {
                    return true;
                }
                cursorX = x;
                cursorY = y;
                if ((MODE == ERASE || MODE == REDRAW) && drawPath != null) {
                    drawPath.lineTo(x, y);
                    // The whole path so far is drawn again on every move, not only the new
                    // segment.
                    drawStroke(canvas2, drawPath, MODE, brushSize);
                } else if (MODE == LASSO && lassoPath != null) {
                    lassoPath.lineTo(x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                drawing = false;
                if (multiTouch) {
                    multiTouch = false;
                    return true;
                }
                if ((MODE == ERASE || MODE == REDRAW) && drawPath != null) {
                    drawPath.lineTo(x, y);
                    drawStroke(canvas2, drawPath, MODE, brushSize);
                    // drawPath itself is stored, so it is set to null and never extended again.
                    addStep(drawPath, MODE, new Vector());
                    drawPath = null;
                } else if (MODE == LASSO && lassoPath != null) {
                    // The closed lasso waits for enableInsideCut; it is not in the history yet.
                    lassoPath.close();
                    lassoPending = true;
                } else if (MODE == TARGET && !isAutoRunning) {
                    int px = (int) x;
                    int py = (int) y;
                    // A lift outside the bitmap, or on a fully transparent pixel (colour 0),
                    // starts no fill.
                    if (px >= 0 && py >= 0 && px < width && py < height) {
                        point = new Point(px, py);
                        int color = Bitmap2.getPixel(px, py);
                        if (color != 0) {
                            isAutoRunning = true;
                            new FloodFillTask(this, color, 1).execute(new Void[0]);
                        }
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                cancelStroke();
                return true;
            default:
                return true;
        }
    }

    private void cancelStroke() {
        // Only an unfinished brush stroke is rolled back; Bitmap2 is cleared first so the snapshot
        // lands on empty pixels and replaces them exactly.
        if (drawPath != null && Bitmap3 != null) {
            canvas2.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas2.drawBitmap(Bitmap3, 0.0f, 0.0f, null);
        }
        drawPath = null;
        // A closed lasso awaiting enableInsideCut survives; one still being drawn is dropped.
        if (MODE == LASSO && !lassoPending) {
            lassoPath = null;
        }
        drawing = false;
        invalidate();
    }

    private void drawStroke(Canvas canvas, Path path, int mode, int size) {
        Paint paint = mode == REDRAW ? restorePaint : erasePaint;
        // Width is twice the radius so the stroke matches the cursor circle: radius 20 gives a 40
        // px stroke.
        paint.setStrokeWidth(size * 2.0f);
        canvas.drawPath(path, paint);
    }

    private void applyLasso(Canvas canvas, Path path, boolean inside) {
        Path cut = new Path(path);
        // WINDING clears the inside; INVERSE_WINDING clears everything outside the path, keeping
        // only what the lasso encloses.
        cut.setFillType(inside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(cut, paint);
    }

    /**
     * Adds a step after curIndx in all six lists and drops the steps that could be redone.
     */
    private void addStep(Path path, int mode, Vector points) {
        // Example: with five steps and curIndx 2 after two undos, every list is cut to three, the
        // new step goes to index 3 and curIndx becomes 3; the old steps 3 and 4 can no longer be
        // redone.
        int at = curIndx + 1;
        trim(changesIndx, at);
        trim(brushIndx, at);
        trim(modeIndx, at);
        trim(brushTypeIndx, at);
        trim(vectorPoints, at);
        trim(lassoIndx, at);
        changesIndx.add(at, path);
        brushIndx.add(at, brushSize);
        modeIndx.add(at, mode);
        brushTypeIndx.add(at, isRectBrushEnable);
        vectorPoints.add(at, points);
        lassoIndx.add(at, insidCutEnable);
        curIndx = at;
        notifyHistory();
    }

    private static void trim(ArrayList list, int size) {
        while (list.size() > size) {
            list.remove(size);
        }
    }

    private void notifyHistory() {
        if (undoRedoListener != null) {
            // The counts are the undoable steps (curIndx + 1) and the redoable ones: five steps at
            // curIndx 2 give 3 and 2.
            undoRedoListener.updateUndoState(curIndx + 1, true);
            undoRedoListener.updateRedoState(modeIndx.size() - (curIndx + 1), false);
        }
    }

    /**
     * Redraws Bitmap2 from the original and the steps 0..curIndx.
     */
    private void rebuild() {
        // Cleared first so the original is copied exactly rather than blended over the current
        // pixels.
        canvas2.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas2.drawBitmap(originalBitmap, 0.0f, 0.0f, null);
        // Each undo or redo replays every step from the start, with the radius stored for that
        // step rather than the current brushSize.
        for (int i = 0; i <= curIndx && i < modeIndx.size(); i++) {
            int mode = modeIndx.get(i);
            if (mode == TARGET) {
                Vector points = vectorPoints.get(i);
                for (Object item : points) {
                    Point p = (Point) item;
                    if (p.x >= 0 && p.y >= 0 && p.x < width && p.y < height) {
                        // A magic fill is replayed by clearing each stored point; points outside
                        // the bitmap are skipped.
                        Bitmap2.setPixel(p.x, p.y, 0);
                    }
                }
            } else if (mode == LASSO) {
                applyLasso(canvas2, changesIndx.get(i), lassoIndx.get(i));
            } else {
                drawStroke(canvas2, changesIndx.get(i), mode, brushIndx.get(i));
            }
        }
        // Refresh the snapshot so a later cancel or threshold change starts from the rebuilt
        // state.
        Bitmap3 = Bitmap2.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }
}
