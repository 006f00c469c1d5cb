/*
 * Stand-in for AppCompat internals (under the names the app's merged holder uses): the toolbar
 * action bar and the private menu-listener fields of ActionMenuView and Toolbar, which the merged
 * code read directly. Only the members called.
 */
package appbar;

import widgets.MenuItemClickHandler;

/** ActionMenuView's private fields: T its menu-item click listener, O its menu-builder callback. */
public class MenuViewFields {
    public MenuItemClickHandler T;
    public app.ui.tagged.TaggedHolder O;
}
