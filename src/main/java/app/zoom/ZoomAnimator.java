/*
 * Animates a TouchImageView to targetScale over 500 ms, reposting itself once per frame. The
 * constructor sets ANIMATE_ZOOM and records the image point under (x, y). Each frame rescales
 * around that point, then translates so it moves from its starting view position toward the view
 * centre. The final frame sets NONE.
 */
package app.zoom;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.editor.EditorUtils;

import christmas.photo.frame.christmasphotoframe.widget.TouchImageView;

public final class ZoomAnimator implements Runnable {
    public final float targetScale;
    public final boolean stretch;
    public final long startTime;
    public final float startScale;
    public final TouchImageView view;
    public final PointF startFocus;
    public final PointF endFocus;
    public final float focusX;
    public final float focusY;
    public final AccelerateDecelerateInterpolator interpolator;

    public ZoomAnimator(TouchImageView view, float targetScale, float x, float y, boolean stretch) {
        this.view = view;
        this.interpolator = new AccelerateDecelerateInterpolator();
        view.setState(ZoomState.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startScale = view.currentZoom;
        this.targetScale = targetScale;
        this.stretch = stretch;
        PointF focusValues = view.viewToImagePoint(x, y, false);
        this.focusX = focusValues.x;
        this.focusY = focusValues.y;
        this.startFocus = view.imageToViewPoint(focusX, focusY);
        this.endFocus = new PointF(view.viewWidth / 2, view.viewHeight / 2);
    }

    @Override
    public final void run() {
        // Elapsed time is clamped to 1 before easing: 250 ms gives 0.5, which the
        // accelerate-decelerate curve maps to 0.5, and 600 ms gives 1.
        float t = this.interpolator.getInterpolation(Math.min(1.0f, (float)(System.currentTimeMillis() - this.startTime) / 500.0f));
        TouchImageView imageView = this.view;
        // Dividing by currentZoom turns the scaleOffset value into a factor relative to the
        // present zoom; a value of 3 at currentZoom 2 gives 1.5.
        imageView.scaleImage(EditorUtils.scaleOffset(this.targetScale, this.startScale, t, this.startScale) / (double)imageView.currentZoom, this.focusX, this.focusY, this.stretch);
        float targetTranslateX = EditorUtils.scaleOffset(this.endFocus.x, this.startFocus.x, t, this.startFocus.x);
        float targetTranslateY = EditorUtils.scaleOffset(this.endFocus.y, this.startFocus.y, t, this.startFocus.y);
        PointF focus = this.view.imageToViewPoint(this.focusX, this.focusY);
        // Scaling moves the focus point, so its view position is measured again after scaleImage
        // and the gap to the target position is translated away.
        this.view.matrix.postTranslate(targetTranslateX - focus.x, targetTranslateY - focus.y);
        this.view.fixTranslation();
        this.view.setImageMatrix(this.view.matrix);
        if (t < 1.0f) {
            this.view.postOnAnimation(this);
        } else {
            this.view.setState(ZoomState.NONE);
        }
    }
}
