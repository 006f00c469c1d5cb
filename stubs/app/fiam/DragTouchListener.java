// Stand-in for Firebase In-App Messaging's drag listener of a non-full-width message, which also
// moves the message window.
package app.fiam;

import android.view.View;
import android.view.WindowManager;

import app.action.ActionHandler;

public class DragTouchListener extends SwipeTouchListener {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final FiamView fiamView;

    public DragTouchListener(View view, ActionHandler callback, WindowManager.LayoutParams layoutParams, WindowManager windowManager, FiamView fiamView) {
        super(view, callback);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.fiamView = fiamView;
    }
}
