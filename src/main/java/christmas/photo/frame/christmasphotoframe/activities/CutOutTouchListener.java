/*
 * Routes touch events for three kinds of targets chosen by mode: mode 0 feeds the
 * CutOutFramesActivity gesture detector, mode 1 handles press and release on the EditorActivity
 * canvas, and any other mode feeds a StickerView2 gesture detector. The target is cast to the type
 * its mode expects, so a mismatched pair fails at the cast.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import app.editor.StickerView2;

public final class CutOutTouchListener implements View.OnTouchListener {
    public final KeyEvent.Callback target;

    public CutOutTouchListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    public final int mode;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        KeyEvent.Callback callback = this.target;
        switch (mode) {
            case 0:
                return ((CutOutFramesActivity) callback).gestureDetector.onTouchEvent(motionEvent);
            case 1:
                int i = EditorActivity.DEFAULT_STATE;
                EditorActivity editorActivity = (EditorActivity) callback;
                editorActivity.getClass();
                int action = motionEvent.getAction();
                // Returns true for a press (action 0) and for every other action except release,
                // so later events keep arriving; only release (action 1) returns false, after full
                // alpha is restored.
                boolean handled = true;
                // Hides the filtered preview while pressed, shows it again on release
                if (action != 0) {
                    if (action == 1) {
                        editorActivity.binding.editorCanvasView.getGLSurfaceView().setAlpha(1.0f);
                        handled = false;
                    }
                } else {
                    editorActivity.binding.editorCanvasView.getGLSurfaceView().setAlpha(0.0f);
                }
                return handled;
            default:
                return ((StickerView2) callback).gestureDetector.onTouchEvent(motionEvent);
        }
    }
}
