/*
 * Handles touches on a StickerTextView. Mode 0 passes events to the sticker's gesture detector,
 * mode 1 resizes the sticker from a handle, and any other mode rotates it from a handle. Both
 * handle modes cast view.getParent() to StickerTextView, so the touched view must sit directly
 * inside one. They store start values on the target at ACTION_DOWN and read them back on
 * ACTION_MOVE, so a move with no preceding down uses stale or zero values. The target's
 * touchListener, when set, hears each down, move and up.
 */
package app.editor;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class StickerTouchListener implements View.OnTouchListener {
    public final StickerTextView target;
    public final int mode;
    public StickerTouchListener(StickerTextView sticker, int i3) {
        mode = i3;
        target = sticker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {

            case 1:  {
                final StickerTextView resizeHandle = (StickerTextView) view.getParent();
                int curX = (int) motionEvent.getRawX();
                int curY = (int) motionEvent.getRawY();
                final StickerTextView currentSticker = StickerTouchListener.this.target;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) currentSticker.getLayoutParams();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (resizeHandle != null) {
                            // Stops ancestors, such as scrolling containers, from intercepting the
                            // rest of this gesture.
                            resizeHandle.requestDisallowInterceptTouchEvent(true);
                        }

                        if (currentSticker.touchListener != null) {
                            currentSticker.touchListener.onScaleDown(currentSticker);
                        }

                        currentSticker.invalidate();
                        // Records the drag start in raw screen coordinates, plus the starting size
                        // and margins. As the code assigns them, cachedHeight gets the width,
                        // padding the height, cachedWidth the leftMargin and strokeOffset the
                        // topMargin.
                        currentSticker.originX = curX;
                        currentSticker.originY = curY;
                        currentSticker.cachedHeight = currentSticker.getWidth();
                        currentSticker.padding = currentSticker.getHeight();
                        int[] location = new int[2];
                        currentSticker.getLocationOnScreen(location);
                        currentSticker.cachedWidth = layoutParams.leftMargin;
                        currentSticker.strokeOffset = layoutParams.topMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (resizeHandle != null) {
                            resizeHandle.requestDisallowInterceptTouchEvent(true);
                        }

                        if (currentSticker.touchListener != null) {
                            currentSticker.touchListener.onScaleMove(currentSticker);
                        }

                        // This is the angle of the drag vector from the start point, moved into
                        // the range 0 to 360 degrees.
                        float v = (float)Math.toDegrees(Math.atan2(curY - currentSticker.originY, curX - currentSticker.originX));
                        if (v < 0.0F) {
                            v += 360.0F;
                        }

                        int width = curX - currentSticker.originX;
                        int height = curY - currentSticker.originY;
                        double x = Math.sqrt(width * width + height * height);
                        // Projects the drag onto the sticker's own rotated axes by subtracting its
                        // rotation. At rotation 0, a drag of 30 px to the right gives width2 30
                        // and h 0. At rotation 90, the same drag gives width2 0 and h -30.
                        int width2 = (int) (Math.cos(Math.toRadians((v - currentSticker.getRotation()))) * x);
                        int h = (int) (x * Math.sin(Math.toRadians((v - currentSticker.getRotation()))));
                        // Doubling the offset while shifting the margin by it grows the box
                        // equally on both sides, so its center stays put. A start width of 200 and
                        // leftMargin of 50, with width2 of 30, give width 260 and leftMargin 20.
                        int newWidth = width2 * 2 + currentSticker.cachedHeight;
                        int newHeight = h * 2 + currentSticker.padding;
                        // Each axis changes only while its new size is above minSize, so one axis
                        // can stop while the other keeps resizing.
                        if (newWidth > currentSticker.minSize) {
                            layoutParams.width = newWidth;
                            layoutParams.leftMargin = currentSticker.cachedWidth - width2;
                        }

                        if (newHeight > currentSticker.minSize) {
                            layoutParams.height = newHeight;
                            layoutParams.topMargin = currentSticker.strokeOffset - h;
                        }

                        currentSticker.setLayoutParams(layoutParams);

                        // bgDrawable must be non-null here. When it is not "0", the background is
                        // re-applied at the new size on every move.
                        if (!currentSticker.bgDrawable.equals("0")) {
                            currentSticker.width = currentSticker.getLayoutParams().width;
                            currentSticker.height = currentSticker.getLayoutParams().height;
                            currentSticker.setBgDrawable(currentSticker.bgDrawable);
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        // Saves the final size and margins; lastStyle gets leftMargin and
                        // touchslop gets topMargin.
                        currentSticker.width = currentSticker.getLayoutParams().width;
                        currentSticker.height = currentSticker.getLayoutParams().height;
                        currentSticker.lastStyle = ((RelativeLayout.LayoutParams) currentSticker
                                .getLayoutParams()).leftMargin;
                        currentSticker.touchslop = ((RelativeLayout.LayoutParams) currentSticker
                                .getLayoutParams()).topMargin;
                        int leftMargin =currentSticker.lastStyle;
                        int topMargin = currentSticker.touchslop;

                        if (currentSticker.touchListener != null) {
                            currentSticker.touchListener.onScaleUp(currentSticker);
                        }

                        break;
                    default:
                        break;
                }

                // Returning true keeps this listener receiving the rest of the gesture.
                return true;
            }
            case 0:  {
                // The gesture detector's return value decides whether later events of this gesture
                // arrive.
                return target.gestureDetector.onTouchEvent(motionEvent);
            }
            default: {
                final StickerTextView resizeHandle1 = (StickerTextView) view.getParent();
                switch(motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE: {
                        if(resizeHandle1 != null) {
                            resizeHandle1.requestDisallowInterceptTouchEvent(true);
                        }

                        if(StickerTouchListener.this.target.touchListener != null) {
                            StickerTouchListener.this.target.touchListener.onRotateMove(StickerTouchListener.this.target);
                        }

                        // Angle of the vector from the touch point to the saved center, in
                        // radians, turned into degrees; 3.141592653589793 is π.
                        double angle = Math.atan2(target.baseline - motionEvent.getRawY(), target.letterScale - motionEvent.getRawX());
                        // Rotation is the current angle plus the offset saved at ACTION_DOWN, so
                        // the sticker turns by exactly the change in the finger's angle around the
                        // center. A start rotation of 10° and start angle of 45° give lastSize
                        // -35, and a finger at 90° then sets rotation to 55°.
                        this.target.scale = angle * 180.0D / 3.141592653589793D;
                        ((View)view.getParent()).setRotation((float)(this.target.scale + this.target.lastSize));
                        ((View)view.getParent()).invalidate();
                        ((View)view.getParent()).requestLayout();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        if(this.target.touchListener != null) {
                            this.target.touchListener.onRotateUp(this.target);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_DOWN:{
                        if(resizeHandle1 != null) {
                            resizeHandle1.requestDisallowInterceptTouchEvent(true);
                        }

                        if(StickerTouchListener.this.target.touchListener != null) {
                            StickerTouchListener.this.target.touchListener.onRotateDown(StickerTouchListener.this.target);
                        }

                        Rect rect = new Rect();
                        ((View)view.getParent()).getGlobalVisibleRect(rect);
                        // The rotation center is fixed from the parent's visible rect on screen at
                        // the start of the gesture and is not recomputed during moves.
                        this.target.letterScale = rect.exactCenterX();
                        this.target.baseline = rect.exactCenterY();
                        this.target.resizeRatio = ((View)view.getParent()).getRotation();
                        double startAngle = Math.atan2(target.baseline - motionEvent.getRawY(), target.letterScale - motionEvent.getRawX());
                        this.target.opacityLevel = startAngle * 180.0D / 3.141592653589793D;
                        // This offset makes the first move leave the rotation unchanged if the
                        // finger has not moved.
                        this.target.lastSize = this.target.resizeRatio - this.target.opacityLevel;
                        break;
                    }
                    default:
                        break;
                }

                return true;
            }
        }
    }
}
