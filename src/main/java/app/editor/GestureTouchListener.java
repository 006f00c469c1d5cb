/*
 * Makes a view draggable with one finger and rotatable with two. onTouch first runs each event
 * through a TwoFingerTracker state machine, which tracks a pair of pointer ids and, on moves,
 * turns the change in the pair's direction into a rotation. Next it offers the event to an
 * optional GestureDetector. Finally it handles one-finger dragging by adding the finger's offset
 * to the view's translation. The two paths share multiTouchState: dragging pauses while the
 * tracker reports a two-finger gesture in progress. Touch down and up are also reported to
 * targetLayout when one is set.
 */
package app.editor;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import geometry.RotationTracker;

public final class GestureTouchListener implements View.OnTouchListener {

    /**
     * Position of the dragging finger at its last down, in the view's own coordinates; each move
     * measures its offset from this point.
     */
    public float downX;
    public float downY;
    /**
     * Id of the finger that drags. INVALID_POINTER_ID means no finger drags, and then
     * findPointerIndex returns -1, so moves are ignored.
     */
    public int activePointerId;

    /**
     * Created with a listener that refers back to this object; the rotation code reaches the owner
     * and the previous direction vector through that listener.
     */
    public final TwoFingerTracker multiTouchState = new TwoFingerTracker(
            new com.google.android.gms.internal.measurement.K1_2(this));

    /**
     * Optional; when set it receives every event after the two-finger handling, whatever the
     * tracker did with it.
     */
    public GestureDetector gestureDetector = null;
    /**
     * When set it must implement TouchCallback, because it is cast to that interface on down and
     * up.
     */
    public RelativeLayout targetLayout = null;
    /**
     * False by default: the two-finger state is still tracked, but setRotation is skipped until
     * this is turned on.
     */
    public boolean rotationEnabled = false;

    public GestureTouchListener() {
        // No dragging finger until the first ACTION_DOWN arrives.
        activePointerId = MotionEvent.INVALID_POINTER_ID;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Two-finger tracking: keeps the pointer pair in step and rotates the view
        TwoFingerTracker tracker = multiTouchState;
        int actionMasked = event.getActionMasked();
        // Each new first finger starts from a reset tracker, before any of the branches below read
        // its fields.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            tracker.reset();
        }
        // While cancelled, the tracker skips every event, but the detector and the drag handling
        // below still run.
        if (!tracker.cancelled) {
            com.google.android.gms.internal.measurement.K1_2 listener = tracker.listener;
            if (tracker.inProgress) {
                if (actionMasked == MotionEvent.ACTION_UP) {
                    tracker.reset();
                } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                    // Positions are refreshed first, so the span vector and pressures used next
                    // describe this move.
                    tracker.trackPointers(event);
                    // Rotate only while the pressure ratio stays above 0.67
                    if (!(tracker.currentPressure / tracker.initialPressure <= 0.67F)) {
                        GestureTouchListener owner = (GestureTouchListener) listener.v;
                        PointF previousVector = (RotationTracker) listener.u_3;
                        float prevX = previousVector.x;
                        float prevY = previousVector.y;
                        // The previous direction is normalized in place, so the shared vector
                        // object holds a unit vector afterwards.
                        float prevLength = (float) Math.sqrt(prevY * prevY + prevX * prevX);
                        previousVector.x /= prevLength;
                        previousVector.y /= prevLength;
                        PointF spanVector = tracker.vector;
                        float spanX = spanVector.x;
                        float spanY = spanVector.y;
                        float spanLength = (float) Math.sqrt(spanY * spanY + spanX * spanX);
                        // The current span vector is normalized in place the same way before its
                        // angle is taken.
                        float normalizedX = spanVector.x /= spanLength;
                        // Angle between the two vectors, from radians to degrees
                        float angle = (float) ((Math.atan2(spanVector.y /= spanLength, normalizedX)
                                - Math.atan2(previousVector.y, previousVector.x)) * 57.29577951308232);
                        // Example: a previous direction of (1,0) and a current one of (0,1) give
                        // atan2(1,0) minus atan2(0,1), which is pi/2, or 90 degrees added to the
                        // rotation. The sum is then wrapped back into -180..180, so 170 plus 20,
                        // which is 190, becomes -170.
                        if (owner.rotationEnabled) {
                            float rotation = v.getRotation() + angle;
                            if (rotation > 180.0F) {
                                rotation -= 360.0F;
                            } else if (rotation < -180.0F) {
                                rotation += 360.0F;
                            }
                            v.setRotation(rotation);
                        }
                    }
                } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
                    tracker.reset();
                } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                    // Another finger joined a running gesture: the old pair is saved before reset,
                    // and a new pair is built from it.
                    int firstId = tracker.pointerId1;
                    int secondId = tracker.pointerId2;
                    tracker.reset();
                    // obtain copies the event, because the system recycles the one passed to
                    // onTouch after dispatch.
                    tracker.initialEvent = MotionEvent.obtain(event);
                    // The new finger always becomes the second pointer; the first is taken from
                    // the old pair, chosen by listenerActive.
                    tracker.pointerId1 = !tracker.listenerActive ? secondId : firstId;
                    tracker.pointerId2 = event.getPointerId(event.getActionIndex());
                    tracker.listenerActive = false;
                    // If the kept id is absent from this event or clashes with the new finger,
                    // another pointer found by findOtherPointerIndex takes its place.
                    if (event.findPointerIndex(tracker.pointerId1) < 0
                            || tracker.pointerId1 == tracker.pointerId2) {
                        tracker.pointerId1 = event.getPointerId(
                                TwoFingerTracker.findOtherPointerIndex(tracker.pointerId2, -1, event));
                    }
                    // The pair is measured, the listener is called, and inProgress is set, which
                    // also stops the drag path from moving the view.
                    tracker.trackPointers(event);
                    listener.x(tracker);
                    tracker.inProgress = true;
                } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                    // With more than two fingers down, a lifted tracked finger can be replaced and
                    // the gesture goes on; with two or fewer it ends.
                    int pointerCount = event.getPointerCount();
                    int actionIndex = event.getActionIndex();
                    int pointerId = event.getPointerId(actionIndex);
                    boolean gestureEnded;
                    if (pointerCount > 2) {
                        int firstId = tracker.pointerId1;
                        // The first tracked finger lifted: a replacement index comes from
                        // findOtherPointerIndex given the second id and the lifting index, and the
                        // gesture restarts from this event.
                        if (pointerId == firstId) {
                            int index = TwoFingerTracker.findOtherPointerIndex(tracker.pointerId2, actionIndex, event);
                            if (index >= 0) {
                                tracker.pointerId1 = event.getPointerId(index);
                                tracker.listenerActive = true;
                                tracker.initialEvent.recycle();
                                tracker.initialEvent = MotionEvent.obtain(event);
                                tracker.trackPointers(event);
                                listener.x(tracker);
                                tracker.inProgress = true;
                                gestureEnded = false;
                            } else {
                                gestureEnded = true;
                            }
                        } else if (pointerId != tracker.pointerId2) {
                            gestureEnded = false;
                        } else {
                            // The second tracked finger lifted: same replacement as above, but
                            // from the first id.
                            int index = TwoFingerTracker.findOtherPointerIndex(firstId, actionIndex, event);
                            if (index >= 0) {
                                tracker.pointerId2 = event.getPointerId(index);
                                tracker.listenerActive = false;
                                tracker.initialEvent.recycle();
                                tracker.initialEvent = MotionEvent.obtain(event);
                                tracker.trackPointers(event);
                                listener.x(tracker);
                                tracker.inProgress = true;
                                gestureEnded = false;
                            } else {
                                gestureEnded = true;
                            }
                        }
                        // Every path with more than two fingers ends by re-taking the snapshot and
                        // re-measuring the pointers.
                        tracker.initialEvent.recycle();
                        tracker.initialEvent = MotionEvent.obtain(event);
                        tracker.trackPointers(event);
                    } else {
                        // With only two fingers, lifting either one always ends the gesture.
                        gestureEnded = true;
                    }
                    if (gestureEnded) {
                        tracker.trackPointers(event);
                        // The finger that stays is whichever of the pair did not lift. It becomes
                        // pointerId1, so a later ACTION_POINTER_DOWN pairs the new finger with it.
                        int remainingId = tracker.pointerId1;
                        if (pointerId == remainingId) {
                            remainingId = tracker.pointerId2;
                        }
                        int remainingIndex = event.findPointerIndex(remainingId);
                        tracker.focusX = event.getX(remainingIndex);
                        event.getY(remainingIndex);
                        tracker.reset();
                        tracker.pointerId1 = remainingId;
                        tracker.listenerActive = true;
                    }
                }
            } else if (actionMasked == MotionEvent.ACTION_DOWN) {
                // No gesture yet: the first finger is remembered as the future first pointer of
                // the pair.
                tracker.pointerId1 = event.getPointerId(0);
                tracker.listenerActive = true;
            } else if (actionMasked == MotionEvent.ACTION_UP) {
                tracker.reset();
            } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                // An older copied event is recycled before it is replaced, so the pooled event is
                // returned.
                MotionEvent previousEvent = tracker.initialEvent;
                if (previousEvent != null) {
                    previousEvent.recycle();
                }
                tracker.initialEvent = MotionEvent.obtain(event);
                int actionIndex = event.getActionIndex();
                int firstIndex = event.findPointerIndex(tracker.pointerId1);
                int secondId = tracker.pointerId2 = event.getPointerId(actionIndex);
                // Falls back to another pointer when the remembered first finger is gone or is the
                // finger that just went down.
                if (firstIndex < 0 || firstIndex == actionIndex) {
                    tracker.pointerId1 = event.getPointerId(
                            TwoFingerTracker.findOtherPointerIndex(secondId, -1, event));
                }
                tracker.listenerActive = false;
                tracker.trackPointers(event);
                listener.x(tracker);
                tracker.inProgress = true;
            }
        }

        // The detector sees the event whether or not the two-finger code used it.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        // This always equals getActionMasked, because the masked action is the low byte of
        // getAction; pointer down and up therefore reach their own cases.
        int maskedAction = event.getAction() & event.getActionMasked();
        switch (maskedAction) {
            // A finger went down: the target is told, and the first pointer's position and id
            // become the drag anchor.
            case MotionEvent.ACTION_DOWN: {
                if (targetLayout != null) {
                    ((TouchCallback) targetLayout).onTouchDown2(v);
                }
                downX = event.getX();
                downY = event.getY();
                activePointerId = event.getPointerId(0);
            } break;
            case MotionEvent.ACTION_UP: {
                // The last finger lifted, so dragging stops until the next down.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (targetLayout != null) {
                    ((TouchCallback) targetLayout).onTouchUp2(v);
                }
            } break;
            case MotionEvent.ACTION_POINTER_UP: {
                // Index of the lifted pointer, taken from the action bits; this is the same value
                // getActionIndex returns.
                int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    // When the dragging finger lifts, dragging passes to index 1 if index 0
                    // lifted, otherwise to index 0. The anchor is moved to that finger so the view
                    // does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    downX = event.getX(newPointerIndex);
                    downY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
            } break;
            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = event.findPointerIndex(activePointerId);
                // The dragging finger is not in this event, for example when activePointerId is
                // INVALID_POINTER_ID.
                if (pointerIndex == -1) break;

                float x = event.getX(pointerIndex);
                float y = event.getY(pointerIndex);

                // Two-finger rotation owns the view while it runs, so no translation is applied.
                if (multiTouchState.inProgress) break;

                // downX is not moved on each move: event coordinates are local to the view, and
                // the view moves with the finger, so the finger stays near the anchor and the
                // offset is the step since the last move.
                float dx = (x - downX);
                float dy = (y - downY);

                float[] matrixFloatArray = new float[] { dx, dy };
                // The view's matrix maps the local offset into parent space. For a view rotated 90
                // degrees, a local step of (10,0) becomes about (0,10) of translation.
                v.getMatrix().mapVectors(matrixFloatArray);
                v.setTranslationX(v.getTranslationX() + matrixFloatArray[0]);
                v.setTranslationY(v.getTranslationY() + matrixFloatArray[1]);
            } break;
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture drops the dragging finger, as up does, but does not notify
                // the target.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
            } break;
        }

        // Every event is consumed, so the view keeps receiving the rest of each gesture.
        return true;
    }
}
