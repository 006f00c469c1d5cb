/*
 * Tutorial overlay that shows two finger images for a pinch gesture; a tap anywhere on it goes to
 * a dismiss listener. The constructor inflates the layout and finds both fingers, and
 * animateFinger is then called once per finger.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import christmas.photo.frame.christmasphotoframe.R;
import app.editor.ZoomTutorialDismissListener;

public class TutPinchZoomOverlay extends LinearLayout {
    public final ImageView leftFinger;
    public final ImageView rightFinger;

    public TutPinchZoomOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.frme_photo_tut_pinch_zoom_, this);
        leftFinger = findViewById(R.id.left_finger);
        rightFinger = findViewById(R.id.right_finger);

        setOnClickListener(new ZoomTutorialDismissListener(this));
    }

    public static void animateFinger(TutPinchZoomOverlay overlay,
                                     final ImageView imageView,
                                     boolean isLeft) {

        int screenWidth = overlay.getResources().getDisplayMetrics().widthPixels;

        // Offsets scale with screen width: at 1080 px the left finger moves +108 x and -135 y, and
        // the right finger mirrors it with -108 x and +135 y.
        int modifier = screenWidth / 10;
        int fromX, fromY;

        if (isLeft) {
            fromX = modifier;
            fromY = -(screenWidth / 8);
        } else {
            fromX = -(modifier);
            fromY = screenWidth / 8;
        }

        // The variables named fromX and fromY are passed as the end deltas, so each finger starts
        // at its own place and slides away from it.
        Animation slide = new TranslateAnimation(0, fromX, 0, fromY);
        // REVERSE with INFINITE repeat makes the finger glide out and back every 500 ms until its
        // animation is cleared.
        slide.setRepeatMode(Animation.REVERSE);
        slide.setRepeatCount(Animation.INFINITE);
        slide.setDuration(500);
        imageView.startAnimation(slide);
    }
}
