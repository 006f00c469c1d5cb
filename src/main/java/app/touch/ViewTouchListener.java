/*
 * Routes touch events from several kinds of views through one OnTouchListener. onTouch switches on
 * kind, casts target and extra to the types that branch expects, and reads and writes the target's
 * public fields (scale, mode, translations, pivots), so the listener and the view share that
 * state. Kind 2, kind 5 and kinds 6 and up follow one pattern: the masked action updates a mode
 * and a drag origin, the ScaleGestureDetector in extra sees every event, and then the translation
 * is clamped and applied. Kind 1 passes ACTION_DOWN to startDragForId, which draws a snapshot of a
 * view into the drag layer and then either animates it in or places it at once.
 */
package app.touch;

import app.editor.adapter.TextFrameViewHolder;
import drag.DragItemAnimator;
import drag.DragPositionListener;
import app.editor.EditorUtils;
import app.editor.GestureListener2;
import touch.TouchImageHolder;
import listener.DragPositionHolder;
import library.versions.DelegatingHolder;
import app.zoom.ZoomState;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import christmas.photo.frame.christmasphotoframe.frame.ZoomLayout;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror2D_2Layer;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror2D_3L;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror2D_3Layer;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror3D_2Layer;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror3D_4Layer;
import christmas.photo.frame.christmasphotoframe.widget.DragLayout;
import christmas.photo.frame.christmasphotoframe.widget.TouchImageView;

import com.woxthebox.draglistview.DragListView;

/**
 * Touch listener shared by several views; {@code kind} selects the behaviour and
 * {@code extra} holds the per-kind state (text view, source view, detector, rect or point).
 */
public final class ViewTouchListener implements android.view.View.OnTouchListener {
    /**
     * Selects the branch in onTouch. Kinds 0 to 9 have their own cases, and any other value falls
     * to the Mirror3D_4Layer branch, so an unexpected kind throws a ClassCastException unless
     * target is a Mirror3D_4Layer.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch. It must match kind, and it is never reassigned.
     */
    public final Object target;

    /**
     * Per-kind state. It is not final because kind 4 replaces it with a new Rect on every
     * ACTION_DOWN.
     */
    public Object extra;

    public ViewTouchListener(Object target, int kind, Object extra) {
        // The caller must pair kind with a target and extra of the types that branch casts to. For
        // example, kinds 2 and 5 and up need a ScaleGestureDetector in extra.
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /** Kind 3 — TouchImageView; {@code extra} holds the last touch point. */
    public ViewTouchListener(TouchImageView target) {
        this.kind = 3;
        this.target = target;
        // A single PointF is reused for the whole gesture, so the move branch reads the previous
        // point and then overwrites it in place.
        this.extra = new PointF();
    }

    /** Kind 4 — press feedback gated by the view's bounds. */
    public ViewTouchListener(GestureListener2 target) {
        this.kind = 4;
        // extra starts null, so the bounds check in kind 4 is skipped until the first ACTION_DOWN
        // stores a Rect.
        this.target = target;
    }

    @Override
    public final boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        // Each case returns from inside its own block, so there is no fall-through between kinds.
        switch (kind) {
            // kind-0: TapTracker — on ACTION_UP, taps more than 300 ms apart reset the pending flag
            case 0: {
                // Only the end of a tap counts. Returning false on every action leaves the text
                // view free to handle the event normally.
                if (event.getAction() != android.view.MotionEvent.ACTION_UP) {
                    return false;
                }
                final TapTracker tracker = (TapTracker) target;
                final AutoCompleteTextView text = (AutoCompleteTextView) extra;
                // If the last tap was at 1000 ms and this one is at 1200, since is 200 and the
                // pending flag survives. At 1400, since is 400 and the flag is cleared. A negative
                // since, from a clock that moved backwards, is also treated as outside the window.
                long since = System.currentTimeMillis() - tracker.lastTapTime;
                boolean windowOpen = since >= 0 && since <= 300;
                if (!windowOpen) {
                    tracker.tapPending = false;
                }
                // dispatchTap sees the flag as it stands after the window check. The flag is set
                // and the time recorded only afterwards, so the next tap is measured from the end
                // of this one.
                TapTracker.dispatchTap(tracker, text);
                tracker.tapPending = true;
                tracker.lastTapTime = System.currentTimeMillis();
                return false;
            }

            // kind-1: TextFrameViewHolder item drag; {@code extra} is the view that gets dragged
            case 1: {
                TextFrameViewHolder self = (TextFrameViewHolder) target;
                // With no binding there is no DragListView to start a drag in, so the event is
                // left unconsumed.
                if (self.binding == null) return false;

                if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                    long itemId = self.itemId;
                    DragListView dlv = (DragListView) self.binding.target;
                    // Only a press can start a drag. Returning true when the drag starts keeps the
                    // rest of the gesture coming to this listener.
                    if (startDragForId(dlv, (View) extra, itemId)) {
                        return true;
                    }
                }
                int dragState = ((DragListView) self.binding.target).n.l1;
                // When no drag was started, returning false lets the list handle the event.
                return false;
            }

            // kind-2: DragLayout pinch-zoom / one-finger pan once zoomed past 1.0x
            // (mode: 1 idle, 2 panning, 3 zooming)
            case 2: {
                DragLayout dl2 = (DragLayout) target;
                // Masking with 0xff removes the pointer index bits, so a second finger's
                // POINTER_DOWN (5) and POINTER_UP (6) match their cases. DOWN is 0, UP is 1 and
                // MOVE is 2.
                int masked = event.getAction() & 0xff;
                switch (masked) {
                    case 0: {
                        // Panning only starts when the content is already zoomed in. startX stores
                        // the finger position minus the last saved offset; with prevDx 20 and a
                        // press at x 100, startX is 80, and a move to x 150 gives dx 70.
                        if (dl2.scale > 1.0f) {
                            dl2.mode = 2;
                            dl2.startX = event.getX() - dl2.prevDx;
                            dl2.startY = event.getY() - dl2.prevDy;
                        }
                        break;
                    }
                    case 1: {
                        // Saving dx into prevDx lets the next drag continue from where this one
                        // ended instead of snapping back to zero.
                        dl2.mode = 1;
                        dl2.prevDx = dl2.dx;
                        dl2.prevDy = dl2.dy;
                        break;
                    }
                    case 5: {
                        dl2.mode = 3;
                        break;
                    }
                    case 2: {
                        if (dl2.mode == 2) {
                            dl2.dx = event.getX() - dl2.startX;
                            dl2.dy = event.getY() - dl2.startY;
                        }
                        break;
                    }
                    case 6: {
                        // Lifting one of two fingers returns to mode 2, so later MOVEs again
                        // compute dx from the stored startX.
                        dl2.mode = 2;
                        break;
                    }
                }
                ((ScaleGestureDetector) extra).onTouchEvent(event);
                // Because && binds tighter than ||, this reads as (mode 2 and scale at least 1) or
                // mode 3. Calling requestDisallowInterceptTouchEvent stops a scrolling parent from
                // taking the gesture while the child is panned or zoomed.
                if (dl2.mode == 2 && dl2.scale >= 1.0f || dl2.mode == 3) {
                    dl2.getParent().requestDisallowInterceptTouchEvent(true);
                    float xMax = EditorUtils.ratioScale(dl2.getChildAt(0).getWidth(), dl2.scale,
                            dl2.getChildAt(0).getWidth(), 2.0f, dl2.scale);
                    float yMax = EditorUtils.ratioScale(dl2.getChildAt(0).getHeight(), dl2.scale,
                            dl2.getChildAt(0).getHeight(), 2.0f, dl2.scale);
                    // Clamps dx to the range from -xMax to xMax, with the limits taken from
                    // EditorUtils.ratioScale for the current child size and scale.
                    dl2.dx = Math.min(Math.max(dl2.dx, -xMax), xMax);
                    dl2.dy = Math.min(Math.max(dl2.dy, -yMax), yMax);
                    dl2.getChildAt(0).setScaleX(dl2.scale);
                    dl2.getChildAt(0).setScaleY(dl2.scale);
                    dl2.getChildAt(0).setTranslationX(dl2.dx);
                    dl2.getChildAt(0).setTranslationY(dl2.dy);
                }
                // The event is always consumed, even in mode 1, so this view keeps receiving the
                // whole gesture.
                return true;
            }

            // kind-3: TouchImageView gestures and one-finger pan
            case 3: {
                TouchImageView iv3 = (TouchImageView) target;
                // Both detectors see every event before the pan logic runs, so their callbacks may
                // already have changed state for this event.
                iv3.gestureDetector.onTouchEvent(event);
                iv3.scaleDetector.onTouchEvent(event);
                PointF curr = new PointF(event.getX(), event.getY());
                ZoomState st = iv3.state;
                // In any state other than these three the pan switch is skipped, but the matrix is
                // still applied below.
                if (st == ZoomState.NONE || st == ZoomState.DRAG
                        || st == ZoomState.FLING) {
                    // The action here is not masked, so a POINTER_DOWN or POINTER_UP carrying a
                    // pointer index goes to the default branch and resets the state to NONE.
                    int action2 = event.getAction();
                    switch (action2) {
                        case MotionEvent.ACTION_DOWN: {
                            ((PointF) extra).set(curr);
                            TouchImageHolder holder = iv3.fling;
                            // A press during a fling stops it. The fling's image view is set to
                            // NONE and its OverScroller is force-finished before DRAG is entered,
                            // so the two motions do not overlap.
                            if (holder != null && holder.scroller != null) {
                                ((TouchImageView) holder.imageView).setState(ZoomState.NONE);
                                ((OverScroller)
                                        ((DelegatingHolder) holder.scroller).delegate).forceFinished(true);
                            }
                            // The press point was stored in extra first, so the first MOVE
                            // measures its delta from here.
                            iv3.setState(ZoomState.DRAG);
                            break;
                        }
                        case MotionEvent.ACTION_MOVE: {
                            if (iv3.state == ZoomState.DRAG) {
                                float deltaX = curr.x - ((PointF) extra).x;
                                float deltaY = curr.y - ((PointF) extra).y;
                                Matrix matrix = iv3.matrix;
                                float vw = iv3.viewWidth;
                                // An axis where the image fits inside the view does not pan. For
                                // example, with an image width of 300 and a view width of 400,
                                // effectiveDeltaX is 0 and only vertical movement applies.
                                float effectiveDeltaX = (iv3.getImageWidth() <= vw)
                                        ? 0f : deltaX;
                                float vh = iv3.viewHeight;
                                float effectiveDeltaY = (iv3.getImageHeight() <= vh)
                                        ? 0f : deltaY;
                                matrix.postTranslate(effectiveDeltaX, effectiveDeltaY);
                                // fixTranslation runs after the matrix has moved. The stored point
                                // is then updated so the next MOVE applies only the new movement,
                                // not the total since the press.
                                iv3.fixTranslation();
                                ((PointF) extra).set(curr.x, curr.y);
                            }
                            break;
                        }
                        default:
                            // UP, CANCEL and unmasked pointer actions all end the drag.
                            iv3.setState(ZoomState.NONE);
                            break;
                    }
                }
                // The matrix is applied after every event, so changes made by the detectors'
                // callbacks show up even when the pan branch was skipped.
                iv3.setImageMatrix(iv3.matrix);
                // The view's own listener is called after the internal handling, but its return
                // value is ignored and true is always returned.
                if (iv3.touchListener != null)
                    iv3.touchListener.onTouch(v, event);
                return true;
            }

            // kind-4: GestureListener2 press feedback, cancelled once the touch leaves the view
            case 4: {
                GestureListener2 gl2 = (GestureListener2) target;
                // On a press the view's bounds are stored in parent coordinates as the area the
                // touch must stay inside, and onEnd runs before the new press is tracked.
                if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                    ViewTouchListener self2 = this;
                    self2.extra = new Rect(v.getLeft(), v.getTop(),
                            v.getRight(), v.getBottom());
                    gl2.onEnd();
                } else {
                    Rect r2 = (Rect) extra;
                    // Event coordinates are local to v, so adding getLeft and getTop puts them in
                    // the same parent coordinates as the Rect. With v at left 50 and top 100, a
                    // touch at (10, 20) is tested as (60, 120).
                    if (r2 != null && !r2.contains(v.getLeft() + (int) event.getX(),
                            v.getTop() + (int) event.getY())) {
                        // Once the finger leaves the area, onCancel runs and the event is
                        // released. The Rect is kept, so every later event outside it calls
                        // onCancel again.
                        gl2.onCancel();
                        return false;
                    }
                    // A release inside the area is passed on to the target's onTouch. Any other
                    // action inside the area calls onStart.
                    if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                        gl2.onTouch(v, event);
                    } else {
                        gl2.onStart();
                    }
                }
                return true;
            }

            // kind-5: ZoomLayout pinch-zoom / one-finger pan, only while zooming is enabled
            case 5: {
                ZoomLayout zl5 = (ZoomLayout) target;
                // While touch is disabled the event is still consumed, so the gesture does nothing
                // and does not reach other handlers.
                if (zl5.touchEnabled) {
                    int action3 = event.getAction() & 0xff;
                    switch (action3) {
                        case android.view.MotionEvent.ACTION_DOWN: {
                            // forwardTouch is called with 1 on a press and 2 on a release, before
                            // the mode changes for those actions.
                            ZoomLayout.forwardTouch(zl5, 1);
                            if (zl5.scale > 1.0f) {
                                zl5.touchMode = 2;
                                zl5.lastTouchX = event.getX() - zl5.prevDx;
                                zl5.lastTouchY = event.getY() - zl5.prevDy;
                            }
                            break;
                        }
                        case android.view.MotionEvent.ACTION_POINTER_DOWN: {
                            zl5.touchMode = 3;
                            break;
                        }
                        case android.view.MotionEvent.ACTION_UP: {
                            ZoomLayout.forwardTouch(zl5, 2);
                            zl5.touchMode = 1;
                            zl5.prevDx = zl5.dx;
                            zl5.prevDy = zl5.dy;
                            break;
                        }
                        case android.view.MotionEvent.ACTION_POINTER_UP: {
                            // Unlike kind 2, lifting one of two fingers goes back to mode 1, so
                            // panning does not resume until a new press.
                            zl5.touchMode = 1;
                            break;
                        }
                        case android.view.MotionEvent.ACTION_MOVE: {
                            if (zl5.touchMode == 2) {
                                zl5.dx = event.getX() - zl5.lastTouchX;
                                zl5.dy = event.getY() - zl5.lastTouchY;
                            }
                            break;
                        }
                    }
                    ((ScaleGestureDetector) extra).onTouchEvent(event);
                    // The clamping and applying is left to ZoomLayout.clampTranslation, and unlike
                    // the other zoom kinds, no parent is asked to stop intercepting.
                    if ((zl5.touchMode == 2 && zl5.scale >= 1.0f) || zl5.touchMode == 3) {
                        zl5.clampTranslation();
                    }
                }
                return true;
            }

            // kind-6: Mirror2D_2Layer pinch-zoom / one-finger pan once zoomed past 1.35x
            case 6: {
                // Kinds 6 and up reuse the kind 2 steps, with layerCount as the mode (1 idle, 2
                // panning, 3 zooming) and pivotX and pivotY holding the offset saved when the last
                // drag ended. Only the scale threshold differs between them.
                Mirror2D_2Layer m6 = (Mirror2D_2Layer) target;
                int masked = event.getAction() & 0xff;
                switch (masked) {
                    case android.view.MotionEvent.ACTION_DOWN: {
                        if (m6.scale > 1.35f) {
                            m6.layerCount = 2;
                            // With pivotX 30 and a press at x 200, touchStartX is 170, and a move
                            // to x 260 gives translationX 90.
                            m6.touchStartX = event.getX() - m6.pivotX;
                            m6.touchStartY = event.getY() - m6.pivotY;
                        }
                        break;
                    }
                    case android.view.MotionEvent.ACTION_UP: {
                        m6.layerCount = 1;
                        // Saving the translation as the pivot lets the next press continue from
                        // the current offset.
                        m6.pivotX = m6.translationX;
                        m6.pivotY = m6.translationY;
                        break;
                    }
                    case android.view.MotionEvent.ACTION_POINTER_DOWN: {
                        m6.layerCount = 3;
                        break;
                    }
                    case android.view.MotionEvent.ACTION_MOVE: {
                        if (m6.layerCount == 2) {
                            m6.translationX = event.getX() - m6.touchStartX;
                            m6.translationY = event.getY() - m6.touchStartY;
                        }
                        break;
                    }
                    case android.view.MotionEvent.ACTION_POINTER_UP: {
                        m6.layerCount = 2;
                        break;
                    }
                }
                ((ScaleGestureDetector) extra).onTouchEvent(event);
                // The press needs a scale strictly above 1.35 to start panning, while this check
                // accepts 1.35 itself, so an ongoing pan stays clamped and applied at exactly that
                // scale.
                if (m6.layerCount == 2 && m6.scale >= 1.35f || m6.layerCount == 3) {
                    m6.getParent().requestDisallowInterceptTouchEvent(true);
                    float xMax = EditorUtils.ratioScale(m6.getChildAt(0).getWidth(), m6.scale,
                            m6.getChildAt(0).getWidth(), 2.0f, m6.scale);
                    float yMax = EditorUtils.ratioScale(m6.getChildAt(0).getHeight(), m6.scale,
                            m6.getChildAt(0).getHeight(), 2.0f, m6.scale);
                    m6.translationX = Math.min(Math.max(m6.translationX, -xMax), xMax);
                    m6.translationY = Math.min(Math.max(m6.translationY, -yMax), yMax);
                    // applyTransform pushes the clamped translation and the scale to the view.
                    m6.applyTransform();
                }
                return true;
            }

            // kind-7: Mirror2D_3L pinch-zoom / one-finger pan once zoomed past 1.9x
            case 7: {
                Mirror2D_3L m7 = (Mirror2D_3L) target;
                int masked = event.getAction() & 0xff;
                switch (masked) {
                    case android.view.MotionEvent.ACTION_DOWN: {
                        // Same steps as kind 6, with 1.9 as the threshold.
                        if (m7.scale > 1.9f) {
                            m7.layerCount = 2;
                            m7.touchStartX = event.getX() - m7.pivotX;
                            m7.touchStartY = event.getY() - m7.pivotY;
                        }
                        break;
                    }
                    case android.view.MotionEvent.ACTION_UP: {
                        m7.layerCount = 1;
                        m7.pivotX = m7.translationX;
                        m7.pivotY = m7.translationY;
                        break;
                    }
                    case android.view.MotionEvent.ACTION_POINTER_DOWN: {
                        m7.layerCount = 3;
                        break;
                    }
                    case android.view.MotionEvent.ACTION_MOVE: {
                        if (m7.layerCount == 2) {
                            m7.translationX = event.getX() - m7.touchStartX;
                            m7.translationY = event.getY() - m7.touchStartY;
                        }
                        break;
                    }
                    case android.view.MotionEvent.ACTION_POINTER_UP: {
                        m7.layerCount = 2;
                        break;
                    }
                }
                ((ScaleGestureDetector) extra).onTouchEvent(event);
                // This runs after the detector, so a scale change from this event is already
                // included in the limits.
                if (m7.layerCount == 2 && m7.scale >= 1.9f || m7.layerCount == 3) {
                    m7.getParent().requestDisallowInterceptTouchEvent(true);
                    float xMax = EditorUtils.ratioScale(m7.getChildAt(0).getWidth(), m7.scale,
                            m7.getChildAt(0).getWidth(), 2.0f, m7.scale);
                    float yMax = EditorUtils.ratioScale(m7.getChildAt(0).getHeight(), m7.scale,
                            m7.getChildAt(0).getHeight(), 2.0f, m7.scale);
                    m7.translationX = Math.min(Math.max(m7.translationX, -xMax), xMax);
                    m7.translationY = Math.min(Math.max(m7.translationY, -yMax), yMax);
                    m7.applyTransform();
                }
                return true;
            }

            // kind-8: Mirror2D_3Layer pinch-zoom / one-finger pan once zoomed past 3.0x
            case 8: {
                Mirror2D_3Layer m8 = (Mirror2D_3Layer) target;
                int masked = event.getAction() & 0xff;
                switch (masked) {
                    case android.view.MotionEvent.ACTION_DOWN: {
                        // Same steps as kind 6, with 3.0 as the threshold, so panning needs the
                        // deepest zoom of all the kinds.
                        if (m8.scale > 3.0f) {
                            m8.layerCount = 2;
                            m8.touchStartX = event.getX() - m8.pivotX;
                            m8.touchStartY = event.getY() - m8.pivotY;
                        }
                        break;
                    }
                    case android.view.MotionEvent.ACTION_UP: {
                        m8.layerCount = 1;
                        m8.pivotX = m8.translationX;
                        m8.pivotY = m8.translationY;
                        break;
                    }
                    case android.view.MotionEvent.ACTION_POINTER_DOWN: {
                        m8.layerCount = 3;
                        break;
                    }
                    case android.view.MotionEvent.ACTION_MOVE: {
                        if (m8.layerCount == 2) {
                            m8.translationX = event.getX() - m8.touchStartX;
                            m8.translationY = event.getY() - m8.touchStartY;
                        }
                        break;
                    }
                    case android.view.MotionEvent.ACTION_POINTER_UP: {
                        m8.layerCount = 2;
                        break;
                    }
                }
                ((ScaleGestureDetector) extra).onTouchEvent(event);
                // Mode 3 always clamps and applies, whatever the scale.
                if (m8.layerCount == 2 && m8.scale >= 3.0f || m8.layerCount == 3) {
                    m8.getParent().requestDisallowInterceptTouchEvent(true);
                    float xMax = EditorUtils.ratioScale(m8.getChildAt(0).getWidth(), m8.scale,
                            m8.getChildAt(0).getWidth(), 2.0f, m8.scale);
                    float yMax = EditorUtils.ratioScale(m8.getChildAt(0).getHeight(), m8.scale,
                            m8.getChildAt(0).getHeight(), 2.0f, m8.scale);
                    m8.translationX = Math.min(Math.max(m8.translationX, -xMax), xMax);
                    m8.translationY = Math.min(Math.max(m8.translationY, -yMax), yMax);
                    m8.applyTransform();
                }
                return true;
            }

            // kind-9: Mirror3D_2Layer pinch-zoom / one-finger pan once zoomed past 1.2x
            case 9: {
                Mirror3D_2Layer m9 = (Mirror3D_2Layer) target;
                int masked = event.getAction() & 0xff;
                switch (masked) {
                    case android.view.MotionEvent.ACTION_DOWN: {
                        // Same steps as kind 6, with 1.2 as the threshold.
                        if (m9.scale > 1.2f) {
                            m9.layerCount = 2;
                            m9.touchStartX = event.getX() - m9.pivotX;
                            m9.touchStartY = event.getY() - m9.pivotY;
                        }
                        break;
                    }
                    case android.view.MotionEvent.ACTION_UP: {
                        m9.layerCount = 1;
                        m9.pivotX = m9.translationX;
                        m9.pivotY = m9.translationY;
                        break;
                    }
                    case android.view.MotionEvent.ACTION_POINTER_DOWN: {
                        m9.layerCount = 3;
                        break;
                    }
                    case android.view.MotionEvent.ACTION_MOVE: {
                        if (m9.layerCount == 2) {
                            m9.translationX = event.getX() - m9.touchStartX;
                            m9.translationY = event.getY() - m9.touchStartY;
                        }
                        break;
                    }
                    case android.view.MotionEvent.ACTION_POINTER_UP: {
                        m9.layerCount = 2;
                        break;
                    }
                }
                ((ScaleGestureDetector) extra).onTouchEvent(event);
                // The clamp limits are recomputed from the child's current width and height on
                // each event.
                if (m9.layerCount == 2 && m9.scale >= 1.2f || m9.layerCount == 3) {
                    m9.getParent().requestDisallowInterceptTouchEvent(true);
                    float xMax = EditorUtils.ratioScale(m9.getChildAt(0).getWidth(), m9.scale,
                            m9.getChildAt(0).getWidth(), 2.0f, m9.scale);
                    float yMax = EditorUtils.ratioScale(m9.getChildAt(0).getHeight(), m9.scale,
                            m9.getChildAt(0).getHeight(), 2.0f, m9.scale);
                    m9.translationX = Math.min(Math.max(m9.translationX, -xMax), xMax);
                    m9.translationY = Math.min(Math.max(m9.translationY, -yMax), yMax);
                    m9.applyTransform();
                }
                return true;
            }

            // other kinds: Mirror3D_4Layer pinch-zoom / one-finger pan once zoomed past 2.6x
            default: {
                Mirror3D_4Layer m10 = (Mirror3D_4Layer) target;
                int masked = event.getAction() & 0xff;
                switch (masked) {
                    case android.view.MotionEvent.ACTION_DOWN: {
                        // Same steps as kind 6, with 2.6 as the threshold. This branch also
                        // handles every kind value without its own case.
                        if (m10.scale > 2.6f) {
                            m10.layerCount = 2;
                            m10.touchStartX = event.getX() - m10.pivotX;
                            m10.touchStartY = event.getY() - m10.pivotY;
                        }
                        break;
                    }
                    case android.view.MotionEvent.ACTION_UP: {
                        m10.layerCount = 1;
                        m10.pivotX = m10.translationX;
                        m10.pivotY = m10.translationY;
                        break;
                    }
                    case android.view.MotionEvent.ACTION_POINTER_DOWN: {
                        m10.layerCount = 3;
                        break;
                    }
                    case android.view.MotionEvent.ACTION_MOVE: {
                        if (m10.layerCount == 2) {
                            m10.translationX = event.getX() - m10.touchStartX;
                            m10.translationY = event.getY() - m10.touchStartY;
                        }
                        break;
                    }
                    case android.view.MotionEvent.ACTION_POINTER_UP: {
                        m10.layerCount = 2;
                        break;
                    }
                }
                ((ScaleGestureDetector) extra).onTouchEvent(event);
                // The parent is told not to intercept only while panning or zooming, as in the
                // other mirror kinds.
                if (m10.layerCount == 2 && m10.scale >= 2.6f || m10.layerCount == 3) {
                    m10.getParent().requestDisallowInterceptTouchEvent(true);
                    float xMax = EditorUtils.ratioScale(m10.getChildAt(0).getWidth(), m10.scale,
                            m10.getChildAt(0).getWidth(), 2.0f, m10.scale);
                    float yMax = EditorUtils.ratioScale(m10.getChildAt(0).getHeight(), m10.scale,
                            m10.getChildAt(0).getHeight(), 2.0f, m10.scale);
                    m10.translationX = Math.min(Math.max(m10.translationX, -xMax), xMax);
                    m10.translationY = Math.min(Math.max(m10.translationY, -yMax), yMax);
                    m10.applyTransform();
                }
                return true;
            }
        }
    }

    /**
     * Starts dragging the item with the given id, showing a snapshot of the given source
     * view under the finger. Returns false when the list does not allow dragging that item.
     */
    private static boolean startDragForId(DragListView rv, android.view.View v, long itemId) {
        // The adapter turns the stable item id into the position used for the first and last item
        // checks below.
        int pos =
                rv.n.m1.getPositionForItemId(itemId);
        // x1 must be true. When t1 is set the first item is refused, and when u1 is set the last
        // one is. With 5 items and u1 set, position 4 returns false and nothing else changes.
        boolean allowed =
                rv.n.x1
                        && ((!rv.n.t1 || pos != 0) &&
                            (!rv.n.u1 || pos != rv.n.m1.getItemCount() - 1));

        if (allowed) {
            // Interception is allowed again here. The position holder later asks the list's parent
            // not to intercept, after the drag is set up.
            rv.n.getParent().requestDisallowInterceptTouchEvent(false);
            // l1 and o1 are set before the snapshot is drawn. The adapter's selectedId is later
            // copied from o1.
            rv.n.l1 = 1;
            rv.n.o1 = itemId;
            DragItemAnimator animator = rv.n.n1;
            View dragLayer = animator.dragView;
            dragLayer.setVisibility(0);
            animator.sourceView = v;
            // The snapshot uses v's current width and height, so v must already be laid out with a
            // nonzero size, since Bitmap.createBitmap rejects zero dimensions.
            Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            v.draw(canvas);
            dragLayer.setBackground(new BitmapDrawable(v.getResources(), bmp));
            dragLayer.setLayoutParams(new FrameLayout.LayoutParams(
                    v.getMeasuredWidth(), v.getMeasuredHeight()));
            // The drag layer is measured exactly at v's measured size, so the snapshot covers the
            // same area as the view.
            dragLayer.measure(View.MeasureSpec.makeMeasureSpec(v.getMeasuredWidth(),
                            View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(v.getMeasuredHeight(),
                            View.MeasureSpec.EXACTLY));
            // Because the layer is measured at v's own width, the first term is 0, and initialX is
            // v's x position plus half its width in integer arithmetic. At x 40 and width 101 that
            // gives 90, the view's centre.
            float initialX = v.getX() -
                    (dragLayer.getMeasuredWidth() - v.getMeasuredWidth()) / 2 +
                    (dragLayer.getMeasuredWidth() / 2);
            float initialY = v.getY() -
                    (dragLayer.getMeasuredHeight() - v.getMeasuredHeight()) / 2 +
                    (dragLayer.getMeasuredHeight() / 2);
            // With snapToTouch, the layer starts at rv.x and rv.y and is offset by the distance to
            // the view's centre. That distance then animates to zero, so the snapshot moves from
            // the view onto rv.x and rv.y.
            if (animator.snapToTouch) {
                animator.posX = rv.x + (animator.offsetX = 0.0f);
                animator.posY = rv.y + (animator.offsetY = 0.0f);
                animator.updatePosition();

                animator.animationDx = initialX - rv.x;
                animator.updatePosition();
                animator.animationDy = initialY - rv.y;
                animator.updatePosition();

                // Each holder runs from the starting distance to 0. ObjectAnimator looks up a
                // setter on the animator from each property name.
                PropertyValuesHolder xanim =
                        PropertyValuesHolder.ofFloat(
                                "AnimationDx",
                                animator.animationDx,
                                0.0f
                        );
                PropertyValuesHolder yanim =
                        PropertyValuesHolder.ofFloat(
                                "AnimationDY",
                                animator.animationDy,
                                0.0f
                        );

                ObjectAnimator anim =
                        ObjectAnimator.ofPropertyValuesHolder(animator, xanim, yanim);
                anim.setInterpolator(new DecelerateInterpolator());
                // The snapshot settles over 250 ms and slows as it arrives.
                anim.setDuration(250L);
                anim.start();
            } else {
                // Without snapToTouch, the offset is chosen so posX equals initialX exactly, and
                // the snapshot appears over the view's centre with no animation.
                animator.posX = rv.x + (animator.offsetX = initialX - rv.x);
                animator.posY = rv.y + (animator.offsetY = initialY - rv.y);
                animator.updatePosition();
            }
            // The position is stored before n0 runs and before the adapter is told about the new
            // selectedId. notifyDataSetChanged then rebinds every visible item.
            rv.n.p1 = pos;
            rv.n.n0();
            rv.n.m1.selectedId = rv.n.o1;
            rv.n.m1.notifyDataSetChanged();
            if (rv.n.j1 != null) {
                int currentItemPosition = rv.n.p1;
                float newX = rv.n.n1.posX;
                DragPositionListener positionListener = rv.n.j1;
                // j1 must be a DragPositionHolder, or this cast throws. The holder gets the
                // dragged position and asks its list's parent not to intercept.
                DragPositionHolder holder = (DragPositionHolder) positionListener;
                ((DragListView) holder.listView).getParent().requestDisallowInterceptTouchEvent(true);
                holder.dragPosition = currentItemPosition;
            }
            // The redraw is requested only after all the state above is set, so one frame shows
            // the complete starting drag.
            rv.n.invalidate();
        }
        // Returns false without touching any state when the item cannot be dragged, so the caller
        // leaves the event unconsumed.
        return allowed;
    }
}
