/*
 * Keeps two rectangles in view coordinates. imageRect is where the bitmap is drawn after an
 * aspect-preserving fit; cropRect is the user's box, and moves and resizes clamp it to imageRect.
 * setImageBitmap, onSizeChanged and the ratio setters rebuild cropRect from imageRect, so any
 * adjustment the user made is dropped. A touch near a corner resizes before it can move the box,
 * and getCroppedImage maps cropRect back to bitmap pixels by the fit scale.
 */
package christmas.photo.frame.christmasphotoframe.poster.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crop box over a picture fitted in the view. Dragging inside the box moves it, dragging a corner
 * resizes it (keeping the aspect ratio when it is fixed); the box stays on the picture.
 * getCroppedImage returns the boxed part of the picture at its own resolution.
 */
public class CropImageView extends View {
    /**
     * Public, but assigning it without setImageBitmap leaves imageRect and cropRect stale.
     */
    public Bitmap imageBitmap;

    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint overlayPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Half the side of the square hit zone around each corner, and the base for the length of the
     * drawn handles.
     */
    private final float handleSize;
    /**
     * Smallest side a resize leaves, in pixels after density scaling.
     */
    private final float minSize;
    private boolean fixedAspectRatio = false;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    /**
     * Only its name is read: null or "RECTANGLE" draws the thirds grid, and any other shape draws
     * none.
     */
    private Enum<?> cropShape;
    /**
     * Index of the corner being dragged (see findCorner), or -1. It is set on ACTION_DOWN and
     * cleared on up or cancel.
     */
    private int dragCorner = -1;
    private boolean dragMove = false;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and scaled by density so the handles look the same across screens.
        // For example, at density 3 the handle zone is 72 px and the minimum side is 120 px.
        float density = context.getResources().getDisplayMetrics().density;
        handleSize = 24.0f * density;
        minSize = 40.0f * density;
        overlayPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2.0f * density);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(0x88FFFFFF);
        guidePaint.setStrokeWidth(1.0f * density);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setColor(Color.WHITE);
        handlePaint.setStrokeWidth(4.0f * density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
        // Order matters: resetCropRect reads imageRect, so the picture must be laid out first.
        layoutImage();
        resetCropRect();
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetCropRect();
        invalidate();
    }

    public void setAspectRatio(int x, int y) {
        // Non-positive values are ignored, which also rules out a division by zero in the ratio
        // math.
        if (x <= 0 || y <= 0) {
            return;
        }
        aspectRatioX = x;
        aspectRatioY = y;
        // When the ratio is free, the new values are only stored; they take effect on the next
        // setFixedAspectRatio(true).
        if (fixedAspectRatio) {
            resetCropRect();
            invalidate();
        }
    }

    public void setCropShape(Enum<?> shape) {
        cropShape = shape;
        invalidate();
    }

    public Bitmap getCroppedImage() {
        // With no picture or no layout yet, the original bitmap itself is returned, not a copy.
        if (imageBitmap == null || imageRect.width() <= 0 || imageRect.height() <= 0) {
            return imageBitmap;
        }
        // Scale back to bitmap pixels. For example, a 2000x1000 picture drawn at 1080x540 gives
        // 2000/1080 ≈ 1.85, so a box starting 270 px in maps to x 500, and a 540 px wide box maps
        // to 1000 px.
        float scaleX = imageBitmap.getWidth() / imageRect.width();
        float scaleY = imageBitmap.getHeight() / imageRect.height();
        int left = Math.max(0, Math.round((cropRect.left - imageRect.left) * scaleX));
        int top = Math.max(0, Math.round((cropRect.top - imageRect.top) * scaleY));
        // min against the remaining bitmap keeps rounding from reaching past the right or bottom
        // edge, which createBitmap would reject.
        int width = Math.min(imageBitmap.getWidth() - left, Math.round(cropRect.width() * scaleX));
        int height = Math.min(imageBitmap.getHeight() - top, Math.round(cropRect.height() * scaleY));
        // A degenerate result falls back to the whole bitmap instead of throwing.
        if (width <= 0 || height <= 0) {
            return imageBitmap;
        }
        return Bitmap.createBitmap(imageBitmap, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resizing the view throws away the user's box and centres a new one.
        layoutImage();
        resetCropRect();
    }

    private void layoutImage() {
        // Before the first layout getWidth is 0, so imageRect stays empty and drawing and touches
        // are skipped until onSizeChanged.
        if (imageBitmap == null || getWidth() == 0 || getHeight() == 0) {
            imageRect.setEmpty();
            return;
        }
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The smaller scale wins so the whole picture fits. For example, a 1080x1000 view and a
        // 2000x1000 picture give min(0.54, 1.0) = 0.54: a 1080x540 image centred at top 230.
        float scale = Math.min(availableWidth / imageBitmap.getWidth(), availableHeight / imageBitmap.getHeight());
        float width = imageBitmap.getWidth() * scale;
        float height = imageBitmap.getHeight() * scale;
        float left = getPaddingLeft() + (availableWidth - width) / 2.0f;
        float top = getPaddingTop() + (availableHeight - height) / 2.0f;
        imageRect.set(left, top, left + width, top + height);
    }

    /**
     * The largest box of the current ratio (or the whole picture when free), centred.
     */
    private void resetCropRect() {
        if (imageRect.isEmpty()) {
            cropRect.setEmpty();
            return;
        }
        float width = imageRect.width();
        float height = imageRect.height();
        if (fixedAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            // An image wider than the ratio keeps its full height and trims the width; otherwise
            // the full width is kept. For example, 1080x540 at 1:1 gives a 540x540 box at left
            // 270.
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        float left = imageRect.centerX() - width / 2.0f;
        float top = imageRect.centerY() - height / 2.0f;
        cropRect.set(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (imageBitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(imageBitmap, null, imageRect, null);
        // Four strips, above, below, left and right of the box, darken everything outside it
        // without covering the box.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, overlayPaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, overlayPaint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, overlayPaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, overlayPaint);
        if (cropShape == null || "RECTANGLE".equals(cropShape.name())) {
            float thirdWidth = cropRect.width() / 3.0f;
            float thirdHeight = cropRect.height() / 3.0f;
            // Two lines each way split the box into thirds.
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(cropRect.left + thirdWidth * i, cropRect.top, cropRect.left + thirdWidth * i, cropRect.bottom, guidePaint);
                canvas.drawLine(cropRect.left, cropRect.top + thirdHeight * i, cropRect.right, cropRect.top + thirdHeight * i, guidePaint);
            }
        }
        canvas.drawRect(cropRect, borderPaint);
        float length = handleSize * 0.75f;
        float[] xs = {cropRect.left, cropRect.right, cropRect.left, cropRect.right};
        float[] ys = {cropRect.top, cropRect.top, cropRect.bottom, cropRect.bottom};
        // Each corner gets an L of two lines pointing into the box. Even indices are left corners,
        // so dx goes right; indices 0 and 1 are top corners, so dy goes down.
        for (int i = 0; i < 4; i++) {
            float dx = (i % 2 == 0) ? length : -length;
            float dy = (i < 2) ? length : -length;
            canvas.drawLine(xs[i], ys[i], xs[i] + dx, ys[i], handlePaint);
            canvas.drawLine(xs[i], ys[i], xs[i], ys[i] + dy, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageBitmap == null || cropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested first, so a touch near a corner resizes even when it is also
                // inside the box.
                dragCorner = findCorner(x, y);
                dragMove = dragCorner < 0 && cropRect.contains(x, y);
                lastX = x;
                lastY = y;
                // Claims the gesture and stops the parent from intercepting it, so a scrolling
                // container cannot steal the drag. Touches elsewhere return false and pass
                // through.
                if (dragCorner >= 0 || dragMove) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner >= 0) {
                    resizeTo(dragCorner, x, y);
                } else if (dragMove) {
                    moveBy(x - lastX, y - lastY);
                }
                // Moves use deltas from the previous event, so lastX and lastY must be updated on
                // every move.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragCorner = -1;
                dragMove = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    /**
     * Corners: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right; -1 when none is near.
     */
    private int findCorner(float x, float y) {
        float[] xs = {cropRect.left, cropRect.right, cropRect.left, cropRect.right};
        float[] ys = {cropRect.top, cropRect.top, cropRect.bottom, cropRect.bottom};
        for (int i = 0; i < 4; i++) {
            // The hit zone is a square of side 2*handleSize centred on the corner, so it also
            // reaches outside the box; the first matching corner in index order wins.
            if (Math.abs(x - xs[i]) <= handleSize && Math.abs(y - ys[i]) <= handleSize) {
                return i;
            }
        }
        return -1;
    }

    private void moveBy(float dx, float dy) {
        // Clamps the step so no edge crosses imageRect. For example, with the box 10 px right of
        // the image's left edge, a dx of -30 becomes -10.
        dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    private void resizeTo(int corner, float x, float y) {
        boolean left = corner == 0 || corner == 2;
        boolean top = corner == 0 || corner == 1;
        // The opposite corner stays fixed, and the box is rebuilt from it toward the finger.
        float anchorX = left ? cropRect.right : cropRect.left;
        float anchorY = top ? cropRect.bottom : cropRect.top;
        float limitX = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float limitY = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        // Each side is the finger's distance from the anchor, capped by the room to the image edge
        // and raised to at least minSize.
        float width = Math.max(minSize, Math.min(limitX, Math.abs(x - anchorX)));
        float height = Math.max(minSize, Math.min(limitY, Math.abs(y - anchorY)));
        if (fixedAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            // Trims whichever side is too long for the ratio; for example, 300x300 at 16:9 becomes
            // 300x168.75.
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
            // The edge limits are applied again, shrinking both sides together so the ratio holds.
            if (width > limitX) {
                width = limitX;
                height = width / ratio;
            }
            if (height > limitY) {
                height = limitY;
                width = height * ratio;
            }
        }
        cropRect.left = left ? anchorX - width : anchorX;
        cropRect.right = left ? anchorX : anchorX + width;
        cropRect.top = top ? anchorY - height : anchorY;
        cropRect.bottom = top ? anchorY : anchorY + height;
    }
}
