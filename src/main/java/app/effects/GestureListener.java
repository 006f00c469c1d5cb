/*
 * Routes GestureDetector callbacks to one of several widgets, chosen by the integer type given at
 * construction, and casts the stored target to that widget's class inside each callback. Type 0
 * drives a MaterialRippleLayout's long-press state. Type 1 drives a TouchImageView's double-tap
 * zoom, long press, click and fling. Type 2 drives a CutOutFramesActivity's preview taps, type 3 a
 * MotionView's stepped zoom, pan, fling and long press, and type 4 a ZoomageView's tap flags.
 * Ripple and Zoomage fields are read and written by member name through PrivateMembers. A callback
 * with no branch for the current type falls back to the SimpleOnGestureListener default.
 */
package app.effects;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.editor.MotionView;
import christmas.photo.frame.christmasphotoframe.widget.TouchImageView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.jsibbold.zoomage.ZoomageView;

import app.zoom.ZoomAnimator;
import app.zoom.ZoomState;
import motion.FlingRunnable;
import touch.TouchImageHolder;
import library.versions.DelegatingHolder;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Picks the branch in every callback. A target whose class doesn't match what the type expects
     * makes the cast throw ClassCastException.
     */
    public final int type;
    /**
     * Declared as KeyEvent.Callback so that views and the activity, which both implement it, fit
     * in one field.
     */
    public final KeyEvent.Callback target;

    public GestureListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (type) {
            case 1:
                TouchImageView iv = (TouchImageView) this.target;
                ZoomState mState = iv.state;
                // A double tap is ignored while the image is in any state other than NONE, so a
                // zoom animation never starts on top of a gesture still in progress.
                if (mState != ZoomState.NONE) {
                    return false;
                }
                // Toggles the zoom. At base zoom it goes to doubleTapZoom, and at any other zoom,
                // including a partial pinch, it returns to base. With base 1.0 and doubleTapZoom
                // 3.0, a current zoom of 1.0 gives 3.0, while a current zoom of 2.2 gives 1.0.
                final float targetZoom = (iv.currentZoom == iv.baseZoom) ? iv.doubleTapZoom : iv.baseZoom;
                ZoomAnimator zoomAnimator = new ZoomAnimator(iv, targetZoom, e.getX(), e.getY(), false);
                // The animator runs on coming frames and is centred on the tap point; returning
                // true consumes the tap.
                iv.postOnAnimation(zoomAnimator);
                return true;
            case 2:
                ((CutOutFramesActivity) this.target).onPreviewDoubleTap();
                break;
            case 3:
                MotionView motionView = (MotionView) this.target;
                if (motionView.doubleTapZoomEnabled) {
                    motionView.userInteracted = true;
                    float mZoom = motionView.getMaxScale();
                    float curZoom = motionView.getScale();
                    float zoom = motionView.getMaxScale();
                    // Steps up by zoomStep while another full step still fits, otherwise flips
                    // direction; the tap after a flip resets to 1.0. With max 3, step 1 and
                    // current 1, the result is 2 (1+2 ≤ 3). At current 2, 2+2 > 3, so the
                    // direction becomes -1 and zoom stays at the max of 3. The next tap sees -1,
                    // sets the direction back to 1 and zooms to 1.0.
                    if (motionView.doubleTapDirection == 1) {
                        if (curZoom + motionView.zoomStep * 2.0f <= zoom)
                            zoom = curZoom + motionView.zoomStep;
                        else {
                            motionView.doubleTapDirection = -1;
                        }
                    } else {
                        motionView.doubleTapDirection = 1;
                        zoom = 1.0f;
                    }
                    // Clamps the chosen zoom into the range from getMinScale to getMaxScale before
                    // animating to it around the tap point.
                    zoom = Math.min(mZoom, Math.max(zoom, motionView.getMinScale()));
                    motionView.zoomTo(zoom, e.getX(), e.getY(),
                            200.0f);
                    motionView.invalidate();
                }
                break;
            default:
                break;
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        switch (type) {
            case 1:
                return false;
            case 4:
                ZoomageView zoomageView = (ZoomageView) this.target;
                // Only the UP event of the second tap marks a double tap. Every event of the
                // double-tap sequence clears singleTapDetected, so the first tap isn't also
                // handled as a single tap.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    PrivateMembers.set(zoomageView, "doubleTapDetected", true);
                }
                PrivateMembers.set(zoomageView, "singleTapDetected", false);
                return false;
            default:
                break;
        }
        return super.onDoubleTapEvent(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (type) {
            case 3:
                MotionView motionView = (MotionView) this.target;
                if (motionView.scrollEnabled) {
                    // Either event can be null here; without both events there is nothing to pan.
                    if (e1 == null || e2 == null)
                        return false;
                    // Multi-finger moves and active pinches are left to the scale detector.
                    if (e2.getPointerCount() > 1 || e1.getPointerCount() > 1)
                        return false;
                    if (motionView.scaleDetector.isInProgress()) {
                        return false;
                    }

                    // At scale 1 the content fits the view, so there is nothing to pan.
                    if (motionView.getScale() == 1f)
                        return false;
                    motionView.userInteracted = true;
                    // The detector reports distance as previous minus current position, so the
                    // values are negated to pan in the direction the finger moved.
                    distanceX = -distanceX;
                    distanceY = -distanceY;
                    motionView.panBy(distanceX, distanceY);
                    motionView.invalidate();
                    return true;
                }
                return false;
            default:
                break;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        switch (type) {
            case 0:
                MaterialRippleLayout mRipple = (MaterialRippleLayout) this.target;
                // Clears the long-press flag on each new press, so a long press from an earlier
                // gesture doesn't suppress this gesture's click in RippleClickRunnable.
                PrivateMembers.set(mRipple, "hasPerformedLongPress", false);
                break;
            case 2:
            case 4:
                // Returning true marks the down as handled, which these two types need for the
                // detector's later callbacks in the same gesture.
                return true;
            default:
                break;
        }
        return super.onDown(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (type) {
            case 0:
                MaterialRippleLayout mRipple = (MaterialRippleLayout) this.target;
                // Records whether the child consumed the long click. Only then is the hover ripple
                // started, with a null Runnable argument, and the pending pressed event cancelled.
                PrivateMembers.set(mRipple, "hasPerformedLongPress", mRipple.getChildView().performLongClick());
                if ((Boolean) PrivateMembers.get(mRipple, "hasPerformedLongPress")) {
                    if ((Boolean) PrivateMembers.get(mRipple, "rippleHover"))
                        PrivateMembers.call(mRipple, "startRipple", new Class[]{Runnable.class}, (Object) null);
                    PrivateMembers.call(mRipple, "cancelPressedEvent", new Class[0]);
                }
                break;
            case 1:
                ((TouchImageView) this.target).performLongClick();
                break;
            case 3:
                MotionView motionView = (MotionView) this.target;
                if (motionView.isLongClickable()) {
                    // No long click fires while a pinch is in progress, so a two-finger zoom that
                    // holds still doesn't trigger it.
                    if (!motionView.scaleDetector.isInProgress()) {
                        motionView.setPressed(true);
                        motionView.performLongClick();
                    }
                }
                break;
            default:
                super.onLongPress(e);
                break;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (type) {
            case 1:
                TouchImageView iv = (TouchImageView) this.target;
                return iv.performClick();
            case 3:
                break;
            case 4:
                ZoomageView zoomageView = (ZoomageView) this.target;
                // A confirmed single tap clears the flag that onSingleTapUp set.
                PrivateMembers.set(zoomageView, "singleTapDetected", false);
                return false;
        }
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (type) {
            case 2:
                CutOutFramesActivity context = (CutOutFramesActivity) this.target;
                // Only the first visible panel, checked in this order, slides out and recentres
                // the layout; appCompatImageView19 and the editing panels are hidden on every tap.
                if (context.binding.linearLayout22.getVisibility() == View.VISIBLE) {
                    context.binding.linearLayout22.startAnimation(context.slideOutAnimation);
                    context.binding.linearLayout22.setVisibility(View.GONE);
                    context.centerLayout();
                } else if (context.binding.linearLayout15.getVisibility() == View.VISIBLE) {
                    context.binding.linearLayout15.startAnimation(context.slideOutAnimation);
                    context.binding.linearLayout15.setVisibility(View.GONE);
                    context.centerLayout();
                } else if (context.binding.relativeLayout7.getVisibility() == View.VISIBLE) {
                    context.binding.relativeLayout7.startAnimation(context.slideOutAnimation);
                    context.binding.relativeLayout7.setVisibility(View.GONE);
                    context.centerLayout();
                }
                context.binding.appCompatImageView19.setVisibility(View.GONE);
                context.hideEditingPanels();
                break;
            case 4:
                ZoomageView zoomageView = (ZoomageView) this.target;
                // Flags the tap for the ZoomageView and returns false, so the event is not
                // consumed here.
                PrivateMembers.set(zoomageView, "singleTapDetected", true);
                return false;
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (type) {
            case 1:
                TouchImageView iv = (TouchImageView) this.target;
                TouchImageHolder fling = iv.fling;
                // A running fling is stopped first, with its state reset to NONE and its scroller
                // force-finished, so two flings never move the image at once.
                if (fling != null) {
                    if (fling.scroller != null) {
                        ((TouchImageView) fling.imageView).setState(ZoomState.NONE);
                        ((OverScroller) ((DelegatingHolder) fling.scroller).delegate).forceFinished(true);
                    }
                }
                // Velocities are truncated to whole pixels per second for the new fling.
                iv.fling = new TouchImageHolder(iv, (int) velocityX,
                        (int) velocityY);
                iv.postOnAnimation(iv.fling);
                break;
            case 3:
                MotionView motionView = (MotionView) this.target;
                if (motionView.scrollEnabled) {
                    if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                        return false;
                    }
                    if (motionView.scaleDetector.isInProgress()) {
                        return false;
                    }

                    if (motionView.getScale() == 1f)
                        return false;
                    boolean result = false;
                    float diffX = e2.getX() - e1.getX();
                    float diffY = e2.getY() - e1.getY();
                    // A fling counts only above 800 px/s on either axis; slower releases return
                    // false.
                    if (Math.abs(velocityX) > 800 || Math.abs(velocityY) > 800) {
                        result = true;
                        motionView.userInteracted = true;
                        long t = System.currentTimeMillis();
                        // FlingRunnable gets half the finger's total displacement; a drag of 300
                        // px right and 100 px up passes 150 and -50.
                        motionView.animationHandler.post(new FlingRunnable(motionView, t, diffX / 2, diffY / 2));
                        motionView.invalidate();
                    }
                    return result;
                }
                return false;
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
