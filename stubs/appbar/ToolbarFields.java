/*
 * Stand-in for AppCompat internals (under the names the app's merged holder uses): the toolbar
 * action bar and the private menu-listener fields of ActionMenuView and Toolbar, which the merged
 * code read directly. Only the members called.
 */
package appbar;

import widgets.ToolbarItemClickListener;

/** Toolbar's private field p0: its menu-item click listener. */
public class ToolbarFields {
    public ToolbarItemClickListener p0;
}
