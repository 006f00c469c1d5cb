// Stand-in for Firebase In-App Messaging's swipe-to-dismiss touch listener. No message is ever
// shown here, so it lets every touch through.
package app.fiam;

import android.view.MotionEvent;
import android.view.View;

import app.action.ActionHandler;

public class SwipeTouchListener implements View.OnTouchListener {
    public final View view;
    public final ActionHandler callback;

    public SwipeTouchListener(View view, ActionHandler callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
