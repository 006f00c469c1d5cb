/*
 * Stand-in for AppCompat internals (under the names the app's merged holder uses): the toolbar
 * action bar and the private menu-listener fields of ActionMenuView and Toolbar, which the merged
 * code read directly. Only the members called.
 */
package appbar;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** ToolbarActionBar: its window callback and its decor toolbar. */
public class WindowCallbackWrapper {
    public WrappedCallback callback;
    public DecorToolbar decorToolbar;

    /** The action bar's window callback (AppCompat's WindowCallbackWrapper) with the callback it wraps. */
    public static class WrappedCallback extends androidx.appcompat.view.WindowCallbackWrapper {
        public final Window.Callback wrapped;

        public WrappedCallback(Window.Callback wrapped) {
            super(wrapped);
            this.wrapped = wrapped;
        }
    }

    /** ToolbarWidgetWrapper: the toolbar it wraps. */
    public static class DecorToolbar {
        public Toolbar toolbar;
    }
}
