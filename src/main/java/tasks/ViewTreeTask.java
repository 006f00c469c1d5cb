package tasks;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import christmas.photo.frame.christmasphotoframe.frame.FrameView;
import popup.AnchoredPopup;

/**
 * Global layout listener with a kind: 6 records a FrameView's laid-out size in its frame size
 * fields; 9 measures the soft keyboard's height from an AnchoredPopup's visible frame. Kinds 7
 * and 8 (the editor's tools and overlay panels) do nothing on a layout pass.
 * Two tasks are equal when they have the same kind and target, so a listener added with one
 * instance can be removed with another.
 */
public final class ViewTreeTask implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public ViewTreeTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        switch (this.kind) {
            case 6: {
                FrameView frameView = (FrameView) this.target;
                frameView.setWidthFrameView(frameView.getWidth());
                frameView.setHeightFrameView(frameView.getHeight());
                return;
            }
            case 9: {
                AnchoredPopup popup = (AnchoredPopup) this.target;
                Rect visible = new Rect();
                popup.popupView.getWindowVisibleDisplayFrame(visible);
                int screenHeight = popup.activity.getResources().getDisplayMetrics().heightPixels;
                popup.keyboardHeight = Math.max(0, screenHeight - visible.bottom);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewTreeTask)) {
            return false;
        }
        ViewTreeTask task = (ViewTreeTask) other;
        return task.kind == this.kind && task.target == this.target;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.target) * 31 + this.kind;
    }
}
