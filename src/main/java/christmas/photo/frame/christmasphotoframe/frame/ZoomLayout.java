/*
 * Frame layout that pinch-zooms its first child. A ScaleGestureDetector feeds onScale, which
 * multiplies a running scale, keeps it between 1 and 8 and passes it to the editor's sticker view
 * through the listener's host activity. Callers set the dx and dy offsets from outside;
 * clampTranslation then bounds them by the child's size and scale and applies both scale and
 * translation to the child. onScaleEnd stores the final scale on the host activity, and setTouch
 * changes editor UI for touch mode 1.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import app.touch.ViewTouchListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import editor.EditorZoomListener;
import app.editor.ZoomListener;
import app.editor.EditorUtils;

public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    public float dx = 0;
    public float dy = 0;

    public boolean touchEnabled = true;

    public ZoomListener listener;

    /**
     * Zero means no previous factor is stored, so the next factor is accepted without a sign
     * check.
     */
    public float lastScaleFactor = 0;
    public int touchMode = 1;

    public float prevDx = 0, prevDy = 0;
    public float scale = 1f;

    public float lastTouchX, lastTouchY;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
        // Every touch goes through ViewTouchListener, which is given the scale detector so pinch
        // events reach onScale.
        setOnTouchListener(new ViewTouchListener(this, 5, scaleGestureDetector));
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float mScaleFactor = detector.getScaleFactor();

        // A factor is applied only when no previous one is stored or its sign matches the last;
        // otherwise the stored factor is reset and this event changes nothing.
        if (lastScaleFactor == 0 || (Math.signum(mScaleFactor) == Math.signum(lastScaleFactor))) {
            scale *= mScaleFactor;
            // Example: scale 6 times factor 1.5 gives 9, clamped to 8; scale 1 times 0.8 gives
            // 0.8, clamped to 1.
            scale = Math.max(1f, Math.min(scale, 8.0f));

            if (listener != null) {

                // The listener must be an EditorZoomListener whose host is a PhotoEditorActivity,
                // or this cast throws.
                PhotoEditorActivity binder = (PhotoEditorActivity) ((EditorZoomListener) listener).host;
                binder.binding.editorLayout.stickerView.setZoomLayoutScale(scale);
            }

            lastScaleFactor = mScaleFactor;
        } else {
            lastScaleFactor = 0;
        }

        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (listener != null) {
            PhotoEditorActivity binder = (PhotoEditorActivity) ((EditorZoomListener) listener).host;

            binder.binding.editorLayout.drawView.getPrevDx();

            binder.binding.editorLayout.drawView.getPrevDy();

            // currentScale receives the accumulated scale.
            binder.currentScale = scale;
        }
    }

    private void setTouch(int touchMode) {
        if (listener == null) return;

        // Only mode 1 acts: when the bottom panel row is shown the sticker icons are hidden,
        // otherwise the host is marked busy.
        if (touchMode == 1) {
            PhotoEditorActivity binder = (PhotoEditorActivity) ((EditorZoomListener) listener).host;

            if(binder.bottomBar != null) {
                if (((LinearLayout) binder.bottomBar.panel.rowLayout).isShown()) {
                    binder.setStickerIconsVisible(false);
                } else {
                    binder.setBusy(true);
                }
            }
        }
    }

    public static void forwardTouch(ZoomLayout layout, int touchMode) {
        layout.setTouch(touchMode);
    }

    public void setDx(float dx) {
        this.dx = dx;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }

    public void setEnableTouch(boolean t) {
        this.touchEnabled = t;
    }

    public void setListener(ZoomListener listener) {
        this.listener = listener;
    }

    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }

    public final void clampTranslation() {
        // Keeps the parent from intercepting the rest of this gesture.
        getParent().requestDisallowInterceptTouchEvent(true);

        float maxTx = EditorUtils.ratioScale(getChildAt(0).getWidth(), scale, getChildAt(0).getWidth(), 2, scale);
        float maxTy = EditorUtils.ratioScale(getChildAt(0).getHeight(), scale, getChildAt(0).getHeight(), 2, scale);

        // Handle translation: limit the visible content bounds
        dx = Math.min(Math.max(dx, -maxTx), maxTx);
        // For instance, with a bound of 200, dx 350 becomes 200 and dx -500 becomes -200.
        dy = Math.min(Math.max(dy, -maxTy), maxTy);

        getChildAt(0).setScaleX(scale);
        getChildAt(0).setScaleY(scale);
        getChildAt(0).setTranslationX(dx);
        getChildAt(0).setTranslationY(dy);
    }

    public float getPrevDx() {
        return prevDx;
    }

    public float getPrevDy() {
        return prevDy;
    }

    /**
     * Replaces the running scale without clamping, and the next onScale multiplies from this
     * value.
     */
    public void setLastScale(float scale) {
        this.scale = scale;
    }
}
