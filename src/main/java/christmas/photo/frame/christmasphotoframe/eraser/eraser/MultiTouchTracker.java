/*
 * Tracks a two-finger gesture by pairing a primary and a secondary pointer id and measuring each
 * later event against a saved start snapshot. onTouch routes every event through one of two
 * switches, picked by inProgress. updateState records the vector between the two pointers, its
 * midpoint and their summed pressure, both for the current event and for startEvent. The listener
 * gets D when a pair is formed or re-formed, and C on moves whose pressure stays high enough.
 * getScaleFactor turns the two vectors into a span ratio when asked. ACTION_DOWN always resets
 * first, so each new touch starts from cleared ids and a cleared invalid flag.
 */
package christmas.photo.frame.christmasphotoframe.eraser.eraser;

import android.view.MotionEvent;
import android.view.View;

import geometry.RotationTracker;

public final class MultiTouchTracker {
    /**
     * Notified through D when a pointer pair is set up and through C on qualifying moves; the
     * tracker passes itself so the listener can read the fields below.
     */
    public final TwoFingerListener listener;

    /**
     * Owned copy of the event the gesture was last based on; updateState always measures against
     * it, not against previousEvent.
     */
    public MotionEvent startEvent;
    /**
     * Owned copy of the latest event given to updateState; it is recycled before each replacement
     * and in reset.
     */
    public MotionEvent previousEvent;
    public boolean inProgress;
    public int primaryPointerId;
    public int secondaryPointerId;
    /**
     * True after ACTION_DOWN or after the primary pointer was replaced; a later in-progress
     * ACTION_POINTER_DOWN promotes the old secondary to primary only when this is false.
     */
    public boolean primaryChanged;
    /**
     * Once set, onTouch ignores events until the next ACTION_DOWN clears it through reset.
     */
    public boolean invalid;

    public float focusX;
    public float focusY;
    public final RotationTracker focusDelta = new RotationTracker();

    /**
     * A value of -1 marks the span as not yet computed; getScaleFactor fills it lazily.
     */
    public float currentSpan;
    public float currentPressure;

    public float startSpan;
    public float startPressure;

    /**
     * Vector from the primary to the secondary pointer in the current event; startDeltaX and
     * startDeltaY hold the same vector taken from startEvent.
     */
    public float deltaX;
    public float deltaY;
    public float startDeltaX;
    public float startDeltaY;

    /**
     * Cached ratio; -1 means getScaleFactor must recompute it.
     */
    public float scaleFactor;

    // Returns the first pointer index that is neither excludedIndex nor the index of pointerId.
    public static int findOtherPointerIndex(int pointerId, int excludedIndex, MotionEvent event) {
        // Example: with pointers at indices 0, 1 and 2, pointerId at index 1 and excludedIndex 0,
        // it returns 2; when every index is ruled out, it returns -1.
        final int count = event.getPointerCount();
        final int index1 = event.findPointerIndex(pointerId);

        for (int i = 0; i < count; i++) {
            if (i != excludedIndex && i != index1) {
                return i;
            }
        }

        return -1;
    }

    public MultiTouchTracker(TwoFingerListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces previousEvent with a copy of moveEvent, clears the cached spans and scale, then
     * reads both tracked pointers from startEvent and from moveEvent; startEvent must already be
     * set.
     */
    public void updateState(MotionEvent moveEvent) {
        if (previousEvent != null) {
            previousEvent.recycle();
        }
        previousEvent = MotionEvent.obtain(moveEvent);

        currentSpan = -1;
        startSpan = -1;
        scaleFactor = -1;
        focusDelta.set(0f, 0f);

        final MotionEvent prev = startEvent;
        final int idx1p = prev.findPointerIndex(primaryPointerId);
        final int idx2p = prev.findPointerIndex(secondaryPointerId);

        final MotionEvent curr = moveEvent;
        final int idx1c = curr.findPointerIndex(primaryPointerId);
        final int idx2c = curr.findPointerIndex(secondaryPointerId);

        // If either id is missing from either event, the method stops with the caches at -1 and
        // focusDelta at zero, and the invalid flag blocks further handling.
        if (idx1p < 0 || idx2p < 0 || idx1c < 0 || idx2c < 0) {
            invalid = true;
            return;
        }

        final float px1 = prev.getX(idx1p);
        final float py1 = prev.getY(idx1p);
        final float px2 = prev.getX(idx2p);
        final float py2 = prev.getY(idx2p);

        final float cx1 = curr.getX(idx1c);
        final float cy1 = curr.getY(idx1c);
        final float newDeltaX = curr.getX(idx2c) - cx1;
        final float newDeltaY = curr.getY(idx2c) - cy1;

        focusDelta.set(newDeltaX, newDeltaY);

        startDeltaX = px2 - px1;
        startDeltaY = py2 - py1;

        deltaX = newDeltaX;
        deltaY = newDeltaY;

        // The focus is the midpoint of the two pointers, e.g. primary (100,200) and secondary
        // (300,400) give delta (200,200) and focus (200,300).
        focusX = cx1 + newDeltaX * 0.5f;
        focusY = cy1 + newDeltaY * 0.5f;

        moveEvent.getEventTime();
        prev.getEventTime();

        // Pressures of both pointers are summed so that onTouch can compare the current total with
        // the start total.
        currentPressure = curr.getPressure(idx1c) + curr.getPressure(idx2c);
        startPressure = prev.getPressure(idx1p) + prev.getPressure(idx2p);
    }

    /**
     * Recycles both owned events and clears the ids and flags, but leaves primaryChanged and the
     * measured values untouched.
     */
    public void reset() {
        if (startEvent != null) {
            startEvent.recycle();
            startEvent = null;
        }
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        inProgress = false;
        primaryPointerId = -1;
        secondaryPointerId = -1;
        invalid = false;
    }

    public void onTouch(View view, MotionEvent event) {
        final int action = event.getActionMasked();

        // Resetting before the invalid check means a fresh touch always clears a previous invalid
        // state.
        if (action == MotionEvent.ACTION_DOWN) {
            reset();
        }

        if (invalid) {
            return;
        }

        if (inProgress) {
            switch (action) {
                case MotionEvent.ACTION_MOVE: {
                    updateState(event);

                    // Example: start pressure 1.0 and current 0.6 give 0.6, so C is not called;
                    // with a zero start total, float division gives Infinity (call made) or NaN
                    // when both are zero (no call).
                    if (currentPressure / startPressure > 0.67f) {
                        listener.C(view, this);
                    }
                    break;
                }

                case MotionEvent.ACTION_UP:
                    reset();
                    break;

                case MotionEvent.ACTION_CANCEL:
                    reset();
                    break;

                // A further finger while paired: the snapshot is re-taken from this event and the
                // ids survive reset; the old secondary becomes primary unless primaryChanged, and
                // the new finger becomes secondary.
                case MotionEvent.ACTION_POINTER_DOWN:
                    final int oldPrimaryId = primaryPointerId;
                    final int oldSecondaryId = secondaryPointerId;
                    reset();
                    primaryPointerId = oldPrimaryId;
                    secondaryPointerId = oldSecondaryId;
                    startEvent = MotionEvent.obtain(event);
                    if (!primaryChanged) {
                        primaryPointerId = secondaryPointerId;
                    }
                    secondaryPointerId = event.getPointerId(event.getActionIndex());
                    primaryChanged = false;

                    // If the chosen primary is absent from the event or equals the new secondary,
                    // the first other pointer takes its place.
                    if (event.findPointerIndex(primaryPointerId) < 0 || primaryPointerId == secondaryPointerId) {
                        primaryPointerId = event.getPointerId(findOtherPointerIndex(secondaryPointerId, -1, event));
                    }

                    updateState(event);
                    listener.D(this);
                    inProgress = true;
                    break;

                case MotionEvent.ACTION_POINTER_UP: {
                    final int count = event.getPointerCount();
                    final int actionIndex = event.getActionIndex();
                    final int actionId = event.getPointerId(actionIndex);

                    // More than two pointers means at least two remain after this lift, so a
                    // replacement is picked for whichever tracked id left, and startEvent is
                    // re-taken from this event.
                    if (count > 2) {
                        if (actionId == primaryPointerId) {
                            final int newPrimaryIndex = findOtherPointerIndex(secondaryPointerId, actionIndex, event);
                            if (newPrimaryIndex >= 0) {
                                primaryPointerId = event.getPointerId(newPrimaryIndex);
                                primaryChanged = true;
                                startEvent.recycle();
                                startEvent = MotionEvent.obtain(event);
                                updateState(event);
                                listener.D(this);
                                inProgress = true;
                                startEvent.recycle();
                                startEvent = MotionEvent.obtain(event);
                                updateState(event);
                            }
                        } else {
                            if (actionId == secondaryPointerId) {
                                final int newSecondaryIndex = findOtherPointerIndex(primaryPointerId, actionIndex, event);
                                if (newSecondaryIndex >= 0) {
                                    secondaryPointerId = event.getPointerId(newSecondaryIndex);
                                    primaryChanged = false;
                                    startEvent.recycle();
                                    startEvent = MotionEvent.obtain(event);
                                    updateState(event);
                                    listener.D(this);
                                    inProgress = true;
                                }
                            }
                            startEvent.recycle();
                            startEvent = MotionEvent.obtain(event);
                            updateState(event);
                        }

                        startEvent.recycle();
                        startEvent = MotionEvent.obtain(event);
                        updateState(event);
                        break;
                    }

                    // Only one pointer remains: the final deltas are recorded, focus moves to the
                    // remaining finger, then the tracker resets and keeps that finger as primary
                    // for a later second touch.
                    updateState(event);
                    final int otherId = primaryPointerId == actionId ? secondaryPointerId : primaryPointerId;
                    final int otherIndex = event.findPointerIndex(otherId);
                    focusX = event.getX(otherIndex);
                    focusY = event.getY(otherIndex);
                    reset();
                    primaryPointerId = otherId;
                    primaryChanged = true;
                    break;
                }
            }
        } else {
            switch (action) {
                // Starts a gesture: the new finger becomes secondary, and the primary from
                // ACTION_DOWN is kept when it is still present and differs from the new finger.
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (startEvent != null) {
                        startEvent.recycle();
                    }
                    startEvent = MotionEvent.obtain(event);

                    final int pointerIndex = event.getActionIndex();
                    final int pointerPrimary = event.findPointerIndex(primaryPointerId);
                    secondaryPointerId = event.getPointerId(pointerIndex);

                    if (pointerPrimary < 0 || pointerPrimary == pointerIndex) {
                        primaryPointerId = event.getPointerId(findOtherPointerIndex(secondaryPointerId, -1, event));
                    }

                    primaryChanged = false;
                    updateState(event);
                    listener.D(this);
                    inProgress = true;
                    break;

                case MotionEvent.ACTION_DOWN:
                    // Records the first finger so that the next ACTION_POINTER_DOWN can pair with
                    // it.
                    primaryPointerId = event.getPointerId(0);
                    primaryChanged = true;
                    break;

                case MotionEvent.ACTION_UP:
                    reset();
                    break;
            }
        }
    }

    /**
     * Lazily computes the current span divided by the start span, e.g. start delta (30,40) has
     * span 50 and current (60,80) has span 100, giving 2.0; the result is cached until the next
     * updateState.
     */
    public float getScaleFactor() {
        if (scaleFactor == -1) {
            if (currentSpan == -1) {
                currentSpan = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
            }

            final float span = currentSpan;
            if (startSpan == -1) {
                startSpan = (float) Math.sqrt(startDeltaX * startDeltaX + startDeltaY * startDeltaY);
            }

            scaleFactor = span / startSpan;
        }
        return scaleFactor;
    }
}
