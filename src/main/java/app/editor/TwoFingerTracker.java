/*
 * Tracks two pointers by id and compares each new event with a saved initial event. trackPointers
 * copies the event into previousEvent and looks up both ids in both events. If either id is
 * missing it sets cancelled; otherwise it records the vector from pointer one to pointer two, its
 * midpoint x and the summed pressures. initialEvent and both ids must be set before trackPointers
 * runs. reset recycles the stored events and sets both ids to -1.
 */
package app.editor;

import android.view.MotionEvent;

import geometry.RotationTracker;

public final class TwoFingerTracker {

    public boolean inProgress;

    public int pointerId1;
    public int pointerId2;

    public MotionEvent previousEvent;

    public float currentPressure;

    public float focusX;

    public boolean listenerActive;

    public boolean cancelled;

    public MotionEvent initialEvent;

    public float initialPressure;

    public final RotationTracker vector = new RotationTracker();

    public final com.google.android.gms.internal.measurement.K1_2 listener;

    public TwoFingerTracker(com.google.android.gms.internal.measurement.K1_2 listener) {
        this.listener = listener;
    }

    /**
     * Returns the index of a pointer that is neither the given index nor the pointer with the given id, or -1.
     */
    public static int findOtherPointerIndex(int pointerIndex1, int pointerIndex2, MotionEvent event) {
        // The first argument is a pointer id and the second a pointer index; the lowest index
        // matching neither is returned. With three pointers, an id at index 0 and an excluded
        // index 1, the result is 2.
        int pointerCount = event.getPointerCount();
        int i = event.findPointerIndex(pointerIndex1);
        for (int l = 0; l < pointerCount; ++l) {
            if (l != pointerIndex2 && l != i) {
                return l;
            }
        }
        return -1;
    }

    /**
     * Resets the tracker state.
     */
    public final void reset() {
        if (initialEvent != null) {
            // Stored copies are recycled back to the MotionEvent pool and nulled so they are never
            // read after recycling.
            initialEvent.recycle();
            initialEvent = null;
        }

        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }

        listenerActive = false;
        inProgress = false;
        pointerId1 = -1;
        pointerId2 = -1;
        cancelled = false;
    }

    /**
     * Responds to touch events, updating the tracker state.
     *
     * @param event The touch event.
     */
    public final void trackPointers(MotionEvent event) {

        //Keep track of previous event for future
        if (previousEvent != null)
            previousEvent.recycle();

        // A copy is kept because the caller's event may be reused after dispatch; the older copy
        // was recycled just above.
        previousEvent = MotionEvent.obtain(event);

        // Zeroed first so a cancelled call leaves a zero vector, not the previous one.
        vector.set(0, 0);

        // A null initialEvent makes the lookups below throw NullPointerException.
        MotionEvent prev = initialEvent;

        int pointerIndex1 = prev.findPointerIndex(pointerId1);
        int pointerIndex2 = prev.findPointerIndex(pointerId2);
        int pointerIndex1Curr = event.findPointerIndex(pointerId1);
        int pointerIndex2Curr = event.findPointerIndex(pointerId2);
        // If any pointer is missing from either event, tracking is marked cancelled and focusX and
        // the pressures keep their old values.
        if (pointerIndex1 < 0 || pointerIndex2 < 0 || pointerIndex1Curr < 0 || pointerIndex2Curr < 0) {
            cancelled = true;
            return;
        }

        float px0 = prev.getX(pointerIndex1);
        float py0 = prev.getY(pointerIndex1);
        float px1 = prev.getX(pointerIndex2);
        float py1 = prev.getY(pointerIndex2);
        float cx0 = event.getX(pointerIndex1Curr);
        float cy0 = event.getY(pointerIndex1Curr);
        float cx1 = event.getX(pointerIndex2Curr);
        float cy1 = event.getY(pointerIndex2Curr);
        float nvx = cx1 - cx0;
        float nvy = cy1 - cy0;
        float um = 0.5f;
        // focusX is the midpoint x of the two current pointers: cx0 = 100 and cx1 = 300 give nvx =
        // 200 and focusX = 200.
        focusX = um * nvx + cx0;
        long t = event.getEventTime();

        float pt = prev.getEventTime();
        // The pressures of the two pointers are summed, for the current event here and for the
        // initial event on the next line.
        currentPressure = event.getPressure(pointerIndex1Curr) + event.getPressure(pointerIndex2Curr);
        initialPressure = prev.getPressure(pointerIndex1) + prev.getPressure(pointerIndex2);
        // The vector runs from pointer one to pointer two in the current event.
        vector.set(nvx, nvy);
    }
}
