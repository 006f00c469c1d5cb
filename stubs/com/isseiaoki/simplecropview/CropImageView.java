/*
 * Stand-in for the SimpleCropView library (com.isseiaoki.simplecropview), which is not served
 * here: an ImageView that shows the picture fitted in the view with a crop frame over it. The
 * frame moves by dragging inside it and resizes by dragging a corner; in CUSTOM mode it keeps the
 * ratio F0. getCroppedBitmap cuts the frame out of the picture. Field names are the ones the app
 * uses: v0 the crop mode, F0 the custom ratio, P0 the animation duration; j(duration) fits the
 * frame to the mode again.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.cropview.CropMode;

/**
 * Shows the picture fitted in the view with a crop frame kept in bitmap pixels; touches are scaled
 * back from view to bitmap coordinates to move the frame or one corner, and getCroppedBitmap cuts
 * that rectangle out. setImageBitmap and setCropMode both reset the frame through j.
 */
public class CropImageView extends ImageView {
    public CropMode v0 = CropMode.FREE;
    public PointF F0 = new PointF(1.0f, 1.0f);
    public int P0 = 100;

    private Bitmap bitmap;
    /** The frame, in bitmap pixels. */
    private final RectF frame = new RectF();
    private final Paint overlay = new Paint();
    private final Paint border = new Paint();
    private int dragCorner = -1;
    private boolean dragMove;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        overlay.setColor(0xBB000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3f);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        j(P0);
    }

    public void setCropMode(CropMode mode) {
        v0 = mode;
        j(P0);
    }

    /** Fits the frame to the current mode, centred on the picture. */
    public void j(int durationMillis) {
        // The duration argument is ignored here, so the frame changes at once, whereas
        // SimpleCropView animates the change over that many milliseconds.
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (v0 == CropMode.CUSTOM && F0 != null && F0.x > 0 && F0.y > 0) {
            float ratio = F0.x / F0.y;
            float fw = w;
            float fh = fw / ratio;
            if (fh > h) {
                fh = h;
                fw = fh * ratio;
            }
            frame.set((w - fw) / 2f, (h - fh) / 2f, (w + fw) / 2f, (h + fh) / 2f);
        } else {
            frame.set(0, 0, w, h);
        }
        invalidate();
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        int left = clamp(Math.round(frame.left), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round(frame.top), 0, bitmap.getHeight() - 1);
        int width = clamp(Math.round(frame.width()), 1, bitmap.getWidth() - left);
        int height = clamp(Math.round(frame.height()), 1, bitmap.getHeight() - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private float scale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    private RectF toView(RectF r) {
        float s = scale();
        float ox = (getWidth() - bitmap.getWidth() * s) / 2f;
        float oy = (getHeight() - bitmap.getHeight() * s) / 2f;
        return new RectF(ox + r.left * s, oy + r.top * s, ox + r.right * s, oy + r.bottom * s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF img = toView(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
        RectF f = toView(frame);
        canvas.drawRect(img.left, img.top, img.right, f.top, overlay);
        canvas.drawRect(img.left, f.bottom, img.right, img.bottom, overlay);
        canvas.drawRect(img.left, f.top, f.left, f.bottom, overlay);
        canvas.drawRect(f.right, f.top, img.right, f.bottom, overlay);
        canvas.drawRect(f, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        float s = scale();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF f = toView(frame);
                float touch = 48 * getResources().getDisplayMetrics().density;
                float[][] corners = {{f.left, f.top}, {f.right, f.top}, {f.left, f.bottom}, {f.right, f.bottom}};
                dragCorner = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(event.getX() - corners[i][0], event.getY() - corners[i][1]) < touch) {
                        dragCorner = i;
                        break;
                    }
                }
                dragMove = dragCorner < 0 && f.contains(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = (event.getX() - lastX) / s;
                float dy = (event.getY() - lastY) / s;
                lastX = event.getX();
                lastY = event.getY();
                if (dragMove) {
                    dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx));
                    dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy));
                    frame.offset(dx, dy);
                } else if (dragCorner >= 0) {
                    resize(dx, dy);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragCorner = -1;
                dragMove = false;
                return true;
            default:
                return true;
        }
    }

    private void resize(float dx, float dy) {
        float min = 16f;
        boolean left = dragCorner == 0 || dragCorner == 2;
        boolean top = dragCorner == 0 || dragCorner == 1;
        float newW = frame.width() + (left ? -dx : dx);
        float newH = frame.height() + (top ? -dy : dy);
        if (v0 == CropMode.CUSTOM && F0 != null && F0.x > 0 && F0.y > 0) {
            newH = newW * F0.y / F0.x;
        }
        float maxW = left ? frame.right : bitmap.getWidth() - frame.left;
        float maxH = top ? frame.bottom : bitmap.getHeight() - frame.top;
        if (newW < min || newH < min || newW > maxW || newH > maxH) {
            return;
        }
        if (left) frame.left = frame.right - newW; else frame.right = frame.left + newW;
        if (top) frame.top = frame.bottom - newH; else frame.bottom = frame.top + newH;
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}
