package app.feedback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for small controls: the view shrinks while pressed (by the given percent, e.g. 5
 * gives 95%) and comes back on release or cancel. The touch is not consumed, so clicks still
 * arrive.
 */
public final class PressTouchListener implements View.OnTouchListener {
    public final Context context;
    public final int percent;

    public PressTouchListener(Context context, int percent) {
        this.context = context;
        this.percent = percent;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float scale = 1f - this.percent / 100f;
                view.setScaleX(scale);
                view.setScaleY(scale);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setScaleX(1f);
                view.setScaleY(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
