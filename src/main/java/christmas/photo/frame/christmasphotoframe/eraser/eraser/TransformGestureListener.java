/*
 * Turns two-finger gestures reported by a MultiTouchTracker into view transforms, in one of two
 * modes fixed by the constructor. D stores the tracker's focus point and focus delta; C then
 * measures translation from that stored focus point and takes its scale from the tracker. With an
 * EraseView target (mode 0), C packs the values into TransformParams, honouring the view's enable
 * flags, and passes them to move. With a PanTouchListener target (mode 1), it re-pivots, pans and
 * scales the view itself.
 */
package christmas.photo.frame.christmasphotoframe.eraser.eraser;

import android.view.View;

import geometry.RotationTracker;

public final class TransformGestureListener extends TwoFingerListener {
    public float lastFocusX;
    public float lastFocusY;
    public final int mode; // 0, 1
    /**
     * An EraseView in mode 0 or a PanTouchListener in mode 1; C casts it according to mode.
     */
    public final View.OnTouchListener target;
    public final RotationTracker matrix;

    public TransformGestureListener(EraseView seffectView) {
        super();
        this.mode = 0;
        this.target = seffectView;
        this.matrix = new RotationTracker();
    }

    @Override
    public final void C(View view, MultiTouchTracker multiTouchTracker) {
        switch (mode) {
            case 0:
                TransformParams sstransformParams = new TransformParams();
                EraseView seffectView = (EraseView) target;
                // A disabled scale gives factor 1 and a disabled translation gives 0, so move
                // receives no change for that part.
                sstransformParams.scale = seffectView.isScaleEnabled ? multiTouchTracker.getScaleFactor() : 1.0f;
                if (seffectView.isRotateEnabled) {
                    RotationTracker.getAngle(matrix, multiTouchTracker.focusDelta);
                }
                sstransformParams.translateX = seffectView.isTranslateEnabled ? multiTouchTracker.focusX - lastFocusX : 0.0f;
                sstransformParams.translateY = seffectView.isTranslateEnabled ? multiTouchTracker.focusY - lastFocusY : 0.0f;
                sstransformParams.pivotX = lastFocusX;
                sstransformParams.pivotY = lastFocusY;
                sstransformParams.minScale = seffectView.minimumScale;
                sstransformParams.maxScale = seffectView.maximumScale;
                seffectView.move(view, sstransformParams);
                return;
            default:
                PanTouchListener sspanTouchListener = (PanTouchListener) target;
                float scaleFactor = multiTouchTracker.getScaleFactor();
                RotationTracker.getAngle(matrix, multiTouchTracker.focusDelta);
                float dx = multiTouchTracker.focusX - lastFocusX;
                float dy = multiTouchTracker.focusY - lastFocusY;
                float minScale = sspanTouchListener.minScale;
                float maxScale = sspanTouchListener.maxScale;
                // Move the pivot while keeping the view visually in place
                if (view.getPivotX() != lastFocusX || view.getPivotY() != lastFocusY) {
                    // Changing the pivot of a scaled view shifts where it draws, so the shift of
                    // the local origin is measured and taken off the translation; e.g. at scale 2,
                    // moving the pivot from 0 to 100 maps the origin 100 px further left, so
                    // translation grows by 100.
                    float[] before = {0.0f, 0.0f};
                    view.getMatrix().mapPoints(before);
                    float beforeX = before[0];
                    float beforeY = before[1];
                    view.setPivotX(lastFocusX);
                    view.setPivotY(lastFocusY);
                    float[] after = {0.0f, 0.0f};
                    view.getMatrix().mapPoints(after);
                    float shiftX = after[0] - beforeX;
                    float shiftY = after[1] - beforeY;
                    view.setTranslationX(view.getTranslationX() - shiftX);
                    view.setTranslationY(view.getTranslationY() - shiftY);
                }
                PanTouchListener.translateView(view, dx, dy);
                // Both axes take scaleX times the factor, clamped; e.g. scale 3, factor 1.5 and
                // max 4 gives 4.
                float scaleX = view.getScaleX() * scaleFactor;
                float max = Math.max(minScale, Math.min(maxScale, scaleX));
                view.setScaleX(max);
                view.setScaleY(max);
                return;
        }
    }

    @Override
    public final void D(MultiTouchTracker multiTouchTracker) {
        switch (mode) {
            case 0:
                lastFocusX = multiTouchTracker.focusX;
                lastFocusY = multiTouchTracker.focusY;
                this.matrix.set(multiTouchTracker.focusDelta);
                return;
            default:
                lastFocusX = multiTouchTracker.focusX;
                lastFocusY = multiTouchTracker.focusY;
                matrix.set(multiTouchTracker.focusDelta);
                return;
        }
    }

    public TransformGestureListener(PanTouchListener sspanTouchListener) {
        super();
        this.mode = 1;
        this.target = sspanTouchListener;
        this.matrix = new RotationTracker();
    }
}
