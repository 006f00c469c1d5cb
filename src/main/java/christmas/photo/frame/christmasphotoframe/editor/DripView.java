package christmas.photo.frame.christmasphotoframe.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image layer of the effect screens (drip, neon, wing, pix-lab, motion). A custom touch listener,
 * when set, receives the view's own touch events (move/zoom of the layer).
 */
public class DripView extends AppCompatImageView {
    private View.OnTouchListener customTouchListener;

    public DripView(Context context) {
        super(context);
    }

    public DripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchListenerCustom(View.OnTouchListener listener) {
        customTouchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customTouchListener != null) {
            return customTouchListener.onTouch(this, event);
        }
        return super.onTouchEvent(event);
    }
}
