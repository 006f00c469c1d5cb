/*
 * Keeps an ordered list of stickers and one selection, draws them above the frame's children, and
 * turns touches into changes of the selected sticker's matrix. onTouchEvent works as a small state
 * machine on currentMode: ACTION_DOWN chooses an icon, a sticker or nothing, and later moves
 * rebuild the matrix from the one captured at that down event, so moves never stack on each other.
 * dispatchDraw writes each icon's position at the selected sticker's mapped corners on every
 * frame, and findIcon tests against those positions, so icons can be hit only after a draw.
 */
package stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sticker.Sticker;
import stickerview.EditorIcon;
import textsticker.StickerListener;

/**
 * The layer of stickers over the editor's picture. Stickers are drawn in list order through their
 * matrices; a touch selects the top sticker under it (currentSticker), one finger moves it, two
 * fingers scale and rotate it about their middle. The selected sticker gets a border and the
 * handle icons at its corners; a touch on an icon goes to the icon's listener (down, move, up)
 * with downMatrix, moveMatrix, midPoint, oldDistance and oldRotation set for it. The canvas reacts
 * only while interactive; selectionEnabled says whether a touch may select another sticker.
 * stateCallback is told when another sticker gets selected (onStickerProgress) and when the
 * selected text sticker is touched again (openTextEditor).
 */
public class StickerCanvas extends FrameLayout {
    /**
     * List order is drawing order; findSticker walks it backwards, so the sticker added last wins
     * a hit test.
     */
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    /**
     * Filled by copying in setIcons; each icon's x and y are rewritten on every draw.
     */
    public final List<EditorIcon> icons = new ArrayList<>();
    public Sticker currentSticker;
    /**
     * Only replaced when a non-null selection changes, so clearing the selection keeps the
     * previous sticker here.
     */
    public Sticker lastSticker;
    public EditorIcon currentIcon;
    /**
     * Selected sticker's matrix at the start of the current gesture; every move starts again from
     * it.
     */
    public final Matrix downMatrix = new Matrix();
    /**
     * Reused on every move instead of allocating a new matrix.
     */
    public final Matrix moveMatrix = new Matrix();
    public final PointF midPoint = new PointF();
    /**
     * Finger spread at gesture start; in zoom mode the scale is distance / oldDistance, e.g.
     * fingers 100 px apart moved to 150 px give 1.5.
     */
    public float oldDistance;
    public float oldRotation;
    /**
     * Down point; a drag moves the sticker by the total offset from it.
     */
    public float downX;
    public float downY;
    /** 0 none, 1 drag, 2 zoom with two fingers, 3 an icon. */
    public int currentMode;
    /**
     * False by default, so the canvas ignores touches and hides border and icons until
     * setInteractive(true).
     */
    public boolean interactive;
    public boolean selectionEnabled = true;
    public StickerListener stateCallback;
    public CanvasListener operationListener;
    final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerCanvas(Context context) {
        this(context, null);
    }

    public StickerCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        // View groups set willNotDraw by default; clearing it lets the frame run its own drawing
        // pass.
        setWillNotDraw(false);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(3.0f);
        this.borderPaint.setColor(Color.WHITE);
        this.iconPaint.setColor(Color.WHITE);
    }

    /**
     * Euclidean distance computed in double, e.g. (0,0) to (3,4) gives 5.
     */
    public static float calculateDistance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** The angle in degrees of the line from (x1, y1) to (x2, y2). */
    public static float calculateRotation(float x1, float y1, float x2, float y2) {
        // atan2 gives -180 to 180 degrees, e.g. from (1,1) to (0,0) gives 45.
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
    }

    /** Adds the sticker centred on the canvas and selects it. */
    public void addSticker(Sticker sticker) {
        // Uses the canvas's current size, e.g. canvas 1000x800 and sticker 200x100 give a shift of
        // 400, 350; before layout the size is 0, which puts the sticker's centre on the top-left
        // corner.
        float dx = (getWidth() - sticker.getWidth()) / 2.0f;
        float dy = (getHeight() - sticker.getHeight()) / 2.0f;
        // postTranslate adds to the sticker's existing matrix, so a placement it already has is
        // kept and shifted.
        sticker.matrix.postTranslate(dx, dy);
        this.stickers.add(sticker);
        setHandlingSticker(sticker);
    }

    public List<Sticker> getStickers() {
        // The live list, not a copy: changes made through it show on the next draw.
        return this.stickers;
    }

    /** Selects the sticker (null: none); the one selected before is kept as the last one. */
    public void setHandlingSticker(Sticker sticker) {
        if (this.currentSticker != null) {
            this.lastSticker = this.currentSticker;
        }
        this.currentSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return this.currentSticker;
    }

    public Sticker getLastHandlingSticker() {
        return this.lastSticker;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
        invalidate();
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
        invalidate();
    }

    public void setIcons(List<EditorIcon> icons) {
        // Copied, so later changes to the caller's list do not reach the canvas.
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public CanvasListener getOnStickerOperationListener() {
        return this.operationListener;
    }

    /** Whether the stickers take touches and the selected one shows its border and icons: while interactive. */
    protected boolean showsHandles() {
        return this.interactive;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers sit above them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : this.stickers) {
            sticker.draw(canvas);
        }
        Sticker sticker = this.currentSticker;
        // No border or icons without a selection or while not interactive.
        if (sticker == null || !showsHandles()) {
            return;
        }
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        // Pairs in the order top-left, top-right, bottom-left, bottom-right; icon.position indexes
        // this order.
        float[] corners = {0, 0, w, 0, 0, h, w, h};
        sticker.matrix.mapPoints(corners);
        // After mapping, the four edges follow the sticker's rotation and scale.
        canvas.drawLine(corners[0], corners[1], corners[2], corners[3], this.borderPaint);
        canvas.drawLine(corners[0], corners[1], corners[4], corners[5], this.borderPaint);
        canvas.drawLine(corners[2], corners[3], corners[6], corners[7], this.borderPaint);
        canvas.drawLine(corners[4], corners[5], corners[6], corners[7], this.borderPaint);
        for (EditorIcon icon : this.icons) {
            // Clamps the corner index, e.g. 5 becomes 3 (bottom-right) and -1 becomes 0.
            int p = Math.max(0, Math.min(3, icon.position));
            // The icon's coordinates written here are what findIcon measures against.
            icon.x = corners[p * 2];
            icon.y = corners[p * 2 + 1];
            icon.draw(canvas, this.iconPaint);
        }
    }

    protected EditorIcon findIcon(float x, float y) {
        // Icons can be hit only while a sticker is selected.
        if (this.currentSticker == null) {
            return null;
        }
        for (EditorIcon icon : this.icons) {
            // The first icon in list order whose radius covers the point wins; the edge counts as
            // inside.
            if (calculateDistance(icon.x, icon.y, x, y) <= icon.radius) {
                return icon;
            }
        }
        return null;
    }

    protected Sticker findSticker(float x, float y) {
        for (int i = this.stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = this.stickers.get(i);
            if (sticker.contains(x, y)) {
                return sticker;
            }
        }
        return null;
    }

    void setMidPoint(Sticker sticker) {
        // Centre of the sticker's own bounds mapped onto the canvas: the pivot for icon gestures.
        float[] center = {sticker.getWidth() / 2.0f, sticker.getHeight() / 2.0f};
        sticker.matrix.mapPoints(center);
        this.midPoint.set(center[0], center[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not interactive: the touch goes to FrameLayout's default handling.
        if (!showsHandles()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A touch starts as a drag unless an icon or empty space turns out to be under it.
                this.currentMode = 1;
                this.downX = x;
                this.downY = y;
                // Icons are checked before stickers, so a corner icon lying over another sticker
                // still gets the touch.
                EditorIcon icon = findIcon(x, y);
                if (icon != null) {
                    this.currentMode = 3;
                    this.currentIcon = icon;
                    // oldDistance and oldRotation are measured from the sticker's centre to the
                    // finger, for the icon's listener to use.
                    setMidPoint(this.currentSticker);
                    this.oldDistance = calculateDistance(this.midPoint.x, this.midPoint.y, x, y);
                    this.oldRotation = calculateRotation(this.midPoint.x, this.midPoint.y, x, y);
                    this.downMatrix.set(this.currentSticker.matrix);
                    if (icon.listener != null) {
                        icon.listener.onDrag(this, event);
                    }
                    return true;
                }
                Sticker touched = findSticker(x, y);
                // A tap on empty space clears the selection and starts no gesture.
                if (touched == null) {
                    setHandlingSticker(null);
                    this.currentMode = 0;
                    return true;
                }
                if (touched != this.currentSticker) {
                    // With selection disabled and a sticker selected, touching another does
                    // nothing and mode 0 keeps the selected one from moving; with nothing
                    // selected, a sticker can still be selected.
                    if (!this.selectionEnabled && this.currentSticker != null) {
                        this.currentMode = 0;
                        return true;
                    }
                    setHandlingSticker(touched);
                    if (this.stateCallback != null) {
                        this.stateCallback.onStickerProgress(touched);
                    }
                } else if (this.stateCallback != null && touched instanceof textsticker.TextSticker) {
                    this.stateCallback.openTextEditor(touched);
                }
                if (this.currentSticker != null) {
                    // Capturing the matrix here makes a drag start from the sticker's current
                    // placement.
                    this.downMatrix.set(this.currentSticker.matrix);
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger on a selected sticker switches to zoom, pivoting on the middle
                // of pointers 0 and 1; any further fingers are ignored.
                if (this.currentSticker != null && event.getPointerCount() >= 2) {
                    this.currentMode = 2;
                    this.midPoint.set((event.getX(0) + event.getX(1)) / 2.0f, (event.getY(0) + event.getY(1)) / 2.0f);
                    this.oldDistance = calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    this.oldRotation = calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    this.downMatrix.set(this.currentSticker.matrix);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.currentSticker == null) {
                    return true;
                }
                // In icon mode the canvas leaves the matrix to the icon's listener, which gets
                // each move.
                if (this.currentMode == 3) {
                    if (this.currentIcon != null && this.currentIcon.listener != null) {
                        this.currentIcon.listener.onPress(this, event);
                    }
                } else if (this.currentMode == 1) {
                    this.moveMatrix.set(this.downMatrix);
                    // Offset from the down point, e.g. down at (100,100) and now at (130,90)
                    // shifts the start matrix by 30, -10.
                    this.moveMatrix.postTranslate(x - this.downX, y - this.downY);
                    this.currentSticker.setMatrix(this.moveMatrix);
                } else if (this.currentMode == 2 && event.getPointerCount() >= 2 && this.oldDistance != 0) {
                    float distance = calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    float rotation = calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    this.moveMatrix.set(this.downMatrix);
                    // Scale and rotation both pivot on the midpoint fixed when the second finger
                    // came down.
                    this.moveMatrix.postScale(distance / this.oldDistance, distance / this.oldDistance, this.midPoint.x, this.midPoint.y);
                    this.moveMatrix.postRotate(rotation - this.oldRotation, this.midPoint.x, this.midPoint.y);
                    this.currentSticker.setMatrix(this.moveMatrix);
                }
                // Redraws on every move, even when no gesture is active.
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // onRelease is called only for an icon gesture and only while a sticker is still
                // selected.
                if (this.currentMode == 3 && this.currentIcon != null && this.currentIcon.listener != null && this.currentSticker != null) {
                    this.currentIcon.listener.onRelease(this, event);
                }
                this.currentMode = 0;
                this.currentIcon = null;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture; the remaining finger moves nothing
                // until a new ACTION_DOWN.
                this.currentMode = 0;
                return true;
            default:
                // Other actions, ACTION_CANCEL among them, are consumed and leave currentMode
                // unchanged.
                return true;
        }
    }
}
