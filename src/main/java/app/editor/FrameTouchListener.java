/*
 * Touch handlers for the handles of a StickerView2: mode 0 resizes the sticker and any other mode
 * rotates it. On ACTION_DOWN each mode records its starting state in fields of the shared
 * StickerView2. On ACTION_MOVE it derives the new size or angle from that state and the raw screen
 * position. On ACTION_UP it reports the end to the action listener. Both modes ask the parent not
 * to intercept, so a scrolling container cannot take over mid-drag, and both expect the handle's
 * parent to be a StickerView2.
 */
package app.editor;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

public final class FrameTouchListener implements View.OnTouchListener {
    public final int mode;
    public final StickerView2 frame;

    public FrameTouchListener(StickerView2 frame, int mode) {
        this.mode = mode;
        this.frame = frame;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0: {
                // Scale handle: resizes the sticker symmetrically around its center
                StickerView2 stickerView2 = (StickerView2) view.getParent();
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                StickerView2 my = frame;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) my.getLayoutParams();
                int action = motionEvent.getAction();
                // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE. Any other action,
                // such as cancel, changes nothing but is still consumed by the return true.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            if (stickerView2 != null) {
                                stickerView2.requestDisallowInterceptTouchEvent(true);
                            }
                            BaseActivity listener = my.actionListener;
                            if (listener != null) {
                                ((StickerCallback) listener).onScaleMove(my);
                            }
                            // Finger offset from the touch-down point stored in pivotOffset and
                            // gridSize, as an angle normalised to 0 to 360 degrees.
                            float angle = (float) Math.toDegrees(Math.atan2(rawY - my.gridSize, rawX - my.pivotOffset));
                            if (angle < 0.0f) {
                                angle += 360.0f;
                            }
                            int dx = rawX - my.pivotOffset;
                            int dy = rawY - my.gridSize;
                            double sqrt = Math.sqrt((dy * dy) + (dx * dx));
                            // Subtracting the sticker's rotation projects the drag onto the
                            // sticker's own axes. For example, at rotation 90 a 30 px drag
                            // straight down gives cos 30 and sin 0, which widens the sticker
                            // rather than heightening it.
                            int cos = (int) (Math.cos(Math.toRadians(angle - my.getRotation())) * sqrt);
                            int sin = (int) (Math.sin(Math.toRadians(angle - my.getRotation())) * sqrt);
                            // The size grows by twice the projection while the margin moves back
                            // by the projection once, which keeps the centre fixed. For example,
                            // width 200 at left 100 dragged 30 px right becomes width 260 at left
                            // 70, centre still at 200.
                            int newWidth = (cos * 2) + my.layerCount;
                            int newHeight = (sin * 2) + my.touchMode;
                            int minSize = my.handleSize;
                            // Each dimension is applied only while it stays above handleSize, so
                            // that side stops shrinking at the limit while the other side can
                            // still change.
                            if (newWidth > minSize) {
                                params.width = newWidth;
                                params.leftMargin = my.bitmapWidth - cos;
                            }
                            if (newHeight > minSize) {
                                params.height = newHeight;
                                params.topMargin = my.bitmapHeight - sin;
                            }
                            my.setLayoutParams(params);
                            // performLongClick fires on every move step, so a long-click listener
                            // on the sticker runs repeatedly during a resize.
                            my.performLongClick();
                        }
                    } else {
                        // On ACTION_UP the final layout size is stored in stickerWidth and
                        // stickerHeight before onScaleUp is reported.
                        my.stickerWidth = my.getLayoutParams().width;
                        my.stickerHeight = my.getLayoutParams().height;
                        int leftMargin = ((RelativeLayout.LayoutParams) my.getLayoutParams()).leftMargin;
                        int topMargin = ((RelativeLayout.LayoutParams) my.getLayoutParams()).topMargin;
                        BaseActivity listener = my.actionListener;
                        if (listener != null) {
                            ((StickerCallback) listener).onScaleUp(my);
                        }
                    }
                } else {
                    if (stickerView2 != null) {
                        stickerView2.requestDisallowInterceptTouchEvent(true);
                    }
                    BaseActivity listener = my.actionListener;
                    if (listener != null) {
                        ((StickerCallback) listener).onScaleDown(my);
                    }
                    my.invalidate();
                    // Start state for the drag: the raw touch point, the current size and the
                    // current margins. The ACTION_MOVE branch measures everything against these
                    // values.
                    my.pivotOffset = rawX;
                    my.gridSize = rawY;
                    my.layerCount = my.getWidth();
                    my.touchMode = my.getHeight();
                    my.getLocationOnScreen(new int[2]);
                    my.bitmapWidth = params.leftMargin;
                    my.bitmapHeight = params.topMargin;
                }
                return true;
            }

            default: {
                // Rotate handle: turns the sticker around its visible center
                ViewGroup viewGroup = (StickerView2) view.getParent();
                int action = motionEvent.getAction();
                StickerView2 my = this.frame;
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            if (viewGroup != null) {
                                viewGroup.requestDisallowInterceptTouchEvent(true);
                            }
                            BaseActivity listener = my.actionListener;
                            if (listener != null) {
                                ((StickerCallback) listener).onRotateMove(my);
                            }
                            // The finger's angle around the centre saved at touch-down, converted
                            // to degrees by the division below. Adding minScale makes the sticker
                            // turn by exactly the angle the finger sweeps.
                            my.zoomLevel = Math.atan2(my.skewY - motionEvent.getRawY(), my.skewX - motionEvent.getRawX()) * 180.0d;
                            my.zoomLevel /= 3.141592653589793d;
                            ((View) view.getParent()).setRotation((float) (my.zoomLevel + my.minScale));
                            ((View) view.getParent()).invalidate();
                            ((View) view.getParent()).requestLayout();
                        }
                    } else {
                        BaseActivity listener = my.actionListener;
                        if (listener != null) {
                            ((StickerCallback) listener).onRotateUp(my);
                        }
                    }
                } else {
                    if (viewGroup != null) {
                        viewGroup.requestDisallowInterceptTouchEvent(true);
                    }
                    BaseActivity listener = my.actionListener;
                    if (listener != null) {
                        ((StickerCallback) listener).onRotateDown(my);
                    }
                    // The centre comes from the sticker's visible screen rect, so it uses the same
                    // screen coordinates as getRawX and getRawY and stays fixed for the whole
                    // drag.
                    Rect rect = new Rect();
                    ((View) view.getParent()).getGlobalVisibleRect(rect);
                    my.skewX = rect.exactCenterX();
                    my.skewY = rect.exactCenterY();
                    my.rotationDegrees = ((View) view.getParent()).getRotation();
                    double startAngle = Math.atan2(my.skewY - motionEvent.getRawY(), my.skewX - motionEvent.getRawX()) * 180.0d / 3.141592653589793d;
                    // The offset between the current rotation and the finger's starting angle. For
                    // example, rotation 10 with the finger at 45 degrees gives -35, so when the
                    // finger reaches 75 degrees the sticker is set to 40.
                    my.minScale = my.rotationDegrees - startAngle;
                }
                return true;
            }
        }
    }
}
