/*
 * Stand-in for AppCompat internals (under the names the app's merged adapter uses): the menu
 * presenter callback, the menu builder and the delegate's panels, and the views the window-insets
 * listener positions. Only the members called.
 */
package panels;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import menu.OptionsMenu;

/** AppCompatDelegateImpl: its window, panels and the panel-closing steps. */
public class WindowDelegate {
    public Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;
    public Context context;
    public View actionModeView;
    public Rect insetsRect;
    public Rect localInsetsRect;
    public ViewGroup subDecor;
    public View statusGuard;
    public boolean overlayActionMode;

    public void callOnPanelClosed(int featureId, PanelState panel, OptionsMenu menu) {
        Window.Callback callback = window != null ? window.getCallback() : null;
        if (callback != null && !destroyed && menu != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean closeAll) {
        if (closeAll && panel.menu != null) {
            panel.menu.close();
        }
    }
}
