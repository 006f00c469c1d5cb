package motion;

import christmas.photo.frame.christmasphotoframe.editor.MotionView;

/**
 * The glide after a fling on a MotionView: pans the picture by distanceX, distanceY in total over
 * 300 ms, easing out, re-posting itself on the view's animation handler until done.
 */
public final class FlingRunnable implements Runnable {
    public static final float DURATION_MS = 300f;

    public final MotionView view;
    public final long startTime;
    public final float distanceX;
    public final float distanceY;
    public float doneX;
    public float doneY;

    public FlingRunnable(MotionView view, long startTime, float distanceX, float distanceY) {
        this.view = view;
        this.startTime = startTime;
        this.distanceX = distanceX;
        this.distanceY = distanceY;
    }

    @Override
    public void run() {
        float t = Math.min(DURATION_MS, System.currentTimeMillis() - startTime) / DURATION_MS;
        float eased = 1f - (1f - t) * (1f - t);
        float x = distanceX * eased;
        float y = distanceY * eased;
        view.panBy(x - doneX, y - doneY);
        doneX = x;
        doneY = y;
        if (t < 1f) {
            view.animationHandler.post(this);
        }
    }
}
