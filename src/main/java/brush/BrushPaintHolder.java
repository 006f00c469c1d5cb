package brush;

import android.app.Activity;
import android.view.View;

import app.editor.ScaleTouchListener;

/**
 * Controller of the frame editor's theme/brush tool panel (PhotoEditorActivity.textEditor): it
 * holds the panel binding, the activity and its listener, and gives each panel button the
 * pressed look of ScaleTouchListener. The touch listener consumes the touch, so a release
 * (action 1) is passed on as a click of that button.
 */
public final class BrushPaintHolder {
    public final int kind;
    public final boolean enabled;
    public Object binding;
    public Object activity;
    public Object listener;

    public BrushPaintHolder(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    public void registerButton(View view) {
        view.setOnTouchListener(new ScaleTouchListener(this, view));
    }

    /** action 0 is the press, 1 the release inside the button. */
    public void onButtonTouch(int buttonId, int action) {
        if (action != 1 || !(activity instanceof Activity)) {
            return;
        }
        View button = ((Activity) activity).findViewById(buttonId);
        if (button != null) {
            button.performClick();
        }
    }

    /** Lets a panel item fade in after the given delay in milliseconds. */
    public static void animateWithDelay(View view, int delay) {
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setStartDelay(delay).setDuration(300L).start();
    }
}
