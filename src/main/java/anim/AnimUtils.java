package anim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for plain views used as buttons: the view shrinks a little while pressed and
 * comes back when released or cancelled. The touch is not consumed, so clicks still arrive.
 */
public final class AnimUtils {

    @SuppressLint("ClickableViewAccessibility")
    public static void attachPressTouchEffect(Context context, View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
