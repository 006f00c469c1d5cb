/*
 * Turns single taps on RecyclerView rows into OptionListener.onOptionChanged calls with the tapped
 * row's adapter position. Touch events still reach the list and its rows as usual.
 */
package app.cutout;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import cutout.OptionListener;

public final class RecyclerTapListener implements RecyclerView.OnItemTouchListener {
    public final OptionListener callback;
    public final GestureDetector detector;

    public RecyclerTapListener(CutOutFramesActivity context, OptionListener callback2) {
        this.callback = callback2;
        // The detector uses TapListener, whose only true return is on single tap up. So the
        // detector reports a hit only when a finger lifts from a tap.
        this.detector = new GestureDetector(context, new TapListener());
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View touchedView = view.findChildViewUnder(e.getX(), e.getY());
        // The callback runs only when the touch is over a child and the detector reports a tap.
        // Scrolls, long presses and touches in empty space pass through untouched.
        if (!(touchedView == null || !this.detector.onTouchEvent(e))) {
            RecyclerView.ViewHolder viewHolder = view.getChildViewHolder(touchedView);
            // If no holder is found, the callback receives -1, and a holder without a current
            // position also yields -1.
            this.callback.onOptionChanged(viewHolder != null ? viewHolder.getAdapterPosition() : -1);
        }
        // Returning false never claims the gesture, so scrolling and child clicks keep working and
        // onTouchEvent below is never called.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
