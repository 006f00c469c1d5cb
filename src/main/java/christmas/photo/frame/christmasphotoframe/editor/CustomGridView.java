package christmas.photo.frame.christmasphotoframe.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import grid.GridItem;
import grid.QueShotLayout;
import ratio.RatioSize;
import sticker.Sticker;
import stickers.StickerCanvas;
import text.StickerOperationListener;
import textsticker.StickerListener;

/**
 * The collage grid: lays the photos out in the cells of its QueShotLayout (inset by the collage
 * padding, corners rounded by the collage radian) over its background, draws them clipped to their
 * cells with the stickers over them, and lets a touched cell's photo be selected, dragged and
 * pinch-scaled. touchState 5 (set while a touch lasts) swaps the photo with the cell the touch
 * ends on. The stickers are the sticker canvas's, as in the editor: a new one starts centred, and
 * a touch that lands on a sticker or its handle icons (or any touch while the cells' touch is off)
 * goes to the sticker canvas, which selects, drags, pinches and hands the icons their touches,
 * and tells onStickerOperationListener of a sticker selected and a text tapped again. A touch on the
 * cells tells, as it ends, onQueShotSelectedListener of the cell it holds, or
 * onQueShotUnSelectedListener that it began outside every cell.
 */
public class CustomGridView extends StickerCanvas {
    public QueShotLayout queShotLayout;
    public final List<GridItem> queShotGrids = new ArrayList<>();
    public final List<GridItem> needChangePieces = new ArrayList<>();
    public GridItem currentItem;
    public GridItem handlingPiece;
    public GridItem previousHandlingPiece;
    public GridItem selectedPiece;
    public GridItem lastSelectedPiece;
    public Sticker selectedSticker;
    public boolean showIcons;
    public StickerOperationListener onStickerOperationListener;
    public OnQueShotSelectedListener onQueShotSelectedListener;
    public OnQueShotUnSelectedListener onQueShotUnSelectedListener;
    public boolean isTouching;
    public int touchState;
    public boolean editable = true;
    public boolean touchEnable = true;
    public boolean needDrawLine;
    public boolean needDrawOuterLine;
    public int lineSize = 4;
    public int lineColor = 0xFFFFFFFF;
    public int selectedLineColor = 0xFFFFFFFF;
    public int handleBarColor = 0xFFFFFFFF;
    public int animateDuration = 300;
    public float collagePadding;
    public float collageRadian;
    public int backgroundResourceMode;
    public RatioSize aspectRatio;
    private final RectF bounds = new RectF();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downDistance;
    /** Whether the touch under way went down on a sticker or one of its icons. */
    private boolean stickerTouch;
    /**
     * Sets touchState 5 (swap) when a touch on a cell lasts long enough; the same as case 22 of
     * consent.dialog.DispatchTask, which is not in the build yet.
     */
    private final Runnable switchToSwapAction = () -> {
        if (isTouching) {
            touchState = 5;
            invalidate();
        }
    };

    /** Told of the cell a touch selects. */
    public interface OnQueShotSelectedListener {
        void onQueShotSelected(GridItem item, int index);
    }

    /** Told of a touch outside every cell, which leaves none selected. */
    public interface OnQueShotUnSelectedListener {
        void onQueShotUnSelected();
    }

    public CustomGridView(Context context) {
        super(context);
        init();
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        // The canvas tells its listener of a sticker selected and a text tapped again, as in the editor; the collage's listener hears them.
        stateCallback = new StickerListener() {
            public void onStickerUpdated(Sticker sticker) { onStickerOperationListener.updateProgressBar(sticker); }
            public void onStickerProgress(Sticker sticker) { onStickerOperationListener.showProgressBar(sticker); }
            public void openTextEditor(Sticker sticker) { onStickerOperationListener.openTextEditor(sticker); }
            public void hideProgressBar() { onStickerOperationListener.hideProgressBar(); }
            public void hideLoadingBar() { onStickerOperationListener.dismissProgressBar(); }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio != null) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width / aspectRatio.getRatio()));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshCollage(false);
    }

    /** Sets a new layout and keeps the photos, one per new cell as far as they go. */
    public void setQueShotLayout(QueShotLayout layout) {
        this.queShotLayout = layout;
        layoutAreas();
        while (queShotGrids.size() > layout.getAreaCount()) {
            queShotGrids.remove(queShotGrids.size() - 1);
        }
        for (int i = 0; i < queShotGrids.size(); i++) {
            queShotGrids.get(i).setArea(layout.getArea(i));
            fit(queShotGrids.get(i));
        }
        invalidate();
    }

    /** Fits the photo to its cell, flipped or turned as it is, where it no longer covers it. */
    private static void fit(GridItem item) {
        RectF cell = new RectF(item.bounds.getRect());
        cell.inset(0.5f, 0.5f);
        if (!item.displayRect.contains(cell)) {
            item.refit();
        }
    }

    public QueShotLayout getQueShotLayout() {
        return queShotLayout;
    }

    /** Another layout: each photo fits its new cell as when it was first placed, flipped or turned as it was. */
    public void updateLayout(QueShotLayout layout) {
        setQueShotLayout(layout);
        for (GridItem item : queShotGrids) {
            item.refit();
        }
    }

    private void layoutAreas() {
        if (queShotLayout == null) {
            return;
        }
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        queShotLayout.padding = collagePadding;
        queShotLayout.radian = collageRadian;
        queShotLayout.setOuterBounds(bounds);
    }

    /** Lays the cells out again; with true the photos that no longer cover their cells are fitted. */
    public void refreshCollage(boolean refit) {
        layoutAreas();
        if (queShotLayout != null) {
            for (int i = 0; i < queShotGrids.size() && i < queShotLayout.areas.size(); i++) {
                GridItem item = queShotGrids.get(i);
                item.setArea(queShotLayout.getArea(i));
                if (refit) {
                    fit(item);
                } else if (item.displayRect.isEmpty()) {
                    item.fillArea();
                }
            }
        }
        invalidate();
    }

    public void addBitmap(Bitmap bitmap) {
        addDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    private void addDrawable(Drawable drawable) {
        if (queShotLayout == null) {
            return;
        }
        int index = queShotGrids.size();
        if (index >= queShotLayout.getAreaCount()) {
            return;
        }
        layoutAreas();
        queShotGrids.add(new GridItem(drawable, queShotLayout.getArea(index)));
        invalidate();
    }

    /** Puts the bitmap in place of the photo of the selected cell. */
    public void replaceImage(Bitmap bitmap) {
        GridItem item = handlingPiece != null ? handlingPiece : currentItem;
        if (item == null) {
            return;
        }
        item.setDrawable(new BitmapDrawable(getResources(), bitmap));
        item.fillArea();
        invalidate();
    }

    public List<GridItem> getQueShotGrids() {
        return queShotGrids;
    }

    public GridItem getQueShotGrid() {
        return handlingPiece;
    }

    public void setQueShotGrid(GridItem item) {
        this.handlingPiece = item;
        this.currentItem = item;
    }

    public void setPrevHandlingQueShotGrid(GridItem item) {
        this.previousHandlingPiece = item;
    }

    public void reset() {
        queShotGrids.clear();
        needChangePieces.clear();
        handlingPiece = null;
        previousHandlingPiece = null;
        selectedPiece = null;
        lastSelectedPiece = null;
        currentItem = null;
        invalidate();
    }

    public void setCollagePadding(float padding) {
        this.collagePadding = padding;
        refreshCollage(false);
    }

    public float getCollagePadding() {
        return collagePadding;
    }

    public void setCollageRadian(float radian) {
        this.collageRadian = radian;
        if (queShotLayout != null) {
            queShotLayout.setRadian(radian);
        }
        invalidate();
    }

    public float getCollageRadian() {
        return collageRadian;
    }

    public void setAspectRatio(RatioSize ratioSize) {
        this.aspectRatio = ratioSize;
        requestLayout();
    }

    public RatioSize getAspectRatio() {
        return aspectRatio;
    }

    public void setBackgroundResourceMode(int mode) {
        this.backgroundResourceMode = mode;
    }

    public int getBackgroundResourceMode() {
        return backgroundResourceMode;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public void setLineColor(int color) {
        this.lineColor = color;
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        this.selectedLineColor = color;
        invalidate();
    }

    public void setHandleBarColor(int color) {
        this.handleBarColor = color;
    }

    public void setAnimateDuration(int duration) {
        this.animateDuration = duration;
    }

    public void setOnQueShotSelectedListener(OnQueShotSelectedListener listener) {
        this.onQueShotSelectedListener = listener;
    }

    public void setOnQueShotUnSelectedListener(OnQueShotUnSelectedListener listener) {
        this.onQueShotUnSelectedListener = listener;
    }

    @Override
    public void setHandlingSticker(Sticker sticker) {
        super.setHandlingSticker(sticker);
        this.selectedSticker = sticker;
    }

    /** The collage shows the icons (showIcons); its panels' setInteractive(false) come with the cells' touch off, not the stickers'. */
    @Override
    protected boolean showsHandles() {
        return showIcons;
    }

    public void postTask(Runnable runnable) {
        post(runnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (queShotLayout == null) {
            return;
        }
        for (GridItem item : queShotGrids) {
            item.draw(canvas);
        }
        linePaint.setStrokeWidth(lineSize);
        if (needDrawLine) {
            linePaint.setColor(lineColor);
            for (QueShotLayout.Area area : queShotLayout.areas) {
                canvas.drawRoundRect(area.getRect(), area.radian, area.radian, linePaint);
            }
        }
        if (needDrawOuterLine) {
            linePaint.setColor(lineColor);
            canvas.drawRect(queShotLayout.outerBounds, linePaint);
        }
        if (handlingPiece != null && touchEnable && queShotGrids.contains(handlingPiece)) {
            linePaint.setColor(selectedLineColor);
            QueShotLayout.Area area = handlingPiece.bounds;
            canvas.drawRoundRect(area.getRect(), area.radian, area.radian, linePaint);
        }
    }

    private GridItem findPiece(float x, float y) {
        for (GridItem item : queShotGrids) {
            if (item.contains(x, y)) {
                return item;
            }
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stickerTouch = findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null;
        }
        if (!touchEnable || stickerTouch) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                touchState = 1;
                downX = event.getX();
                downY = event.getY();
                previousHandlingPiece = handlingPiece;
                handlingPiece = findPiece(downX, downY);
                currentItem = handlingPiece;
                selectedPiece = handlingPiece;
                if (handlingPiece != null) {
                    postDelayed(switchToSwapAction, 500);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    removeCallbacks(switchToSwapAction);
                    touchState = 2;
                    downDistance = distance(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (handlingPiece == null || !editable) {
                    break;
                }
                if (touchState == 1) {
                    if (Math.abs(event.getX() - downX) > 10 || Math.abs(event.getY() - downY) > 10) {
                        removeCallbacks(switchToSwapAction);
                    }
                    handlingPiece.translate(event.getX() - downX, event.getY() - downY);
                    downX = event.getX();
                    downY = event.getY();
                } else if (touchState == 2 && event.getPointerCount() >= 2) {
                    float d = distance(event);
                    if (downDistance > 0) {
                        float scale = d / downDistance;
                        handlingPiece.matrix.postScale(scale, scale, handlingPiece.bounds.getCenterX(), handlingPiece.bounds.getCenterY());
                        handlingPiece.refresh();
                    }
                    downDistance = d;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(switchToSwapAction);
                if (touchState == 5 && handlingPiece != null) {
                    GridItem target = findPiece(event.getX(), event.getY());
                    if (target != null && target != handlingPiece) {
                        Drawable drawable = target.drawable;
                        target.setDrawable(handlingPiece.drawable);
                        target.fillArea();
                        handlingPiece.setDrawable(drawable);
                        handlingPiece.fillArea();
                        needChangePieces.clear();
                        handlingPiece = target;
                        currentItem = target;
                    }
                }
                lastSelectedPiece = selectedPiece;
                isTouching = false;
                touchState = 0;
                invalidate();
                if (handlingPiece != null) {
                    onQueShotSelectedListener.onQueShotSelected(handlingPiece, queShotGrids.indexOf(handlingPiece));
                } else {
                    onQueShotUnSelectedListener.onQueShotUnSelected();
                }
                break;
        }
        return true;
    }
}
