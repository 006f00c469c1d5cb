package popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * An invisible, zero-width popup laid over the editor screen that resizes with the soft keyboard;
 * its visible frame tells how high the keyboard is (keyboardHeight). anchorView is the screen's
 * content view the popup is shown on; contentView is the view whose layout passes trigger the
 * measurement. listeners holds the screens that follow the keyboard height.
 */
public class AnchoredPopup extends PopupWindow {
    public final Activity activity;
    public final View popupView;
    public View anchorView;
    public View contentView;
    public final ArrayList listeners = new ArrayList();
    public int keyboardHeight;

    public AnchoredPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        this.popupView = new View(activity);
        setContentView(this.popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        this.anchorView = activity.findViewById(android.R.id.content);
    }
}
