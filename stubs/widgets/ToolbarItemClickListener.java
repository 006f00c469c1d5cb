/*
 * Stand-in for AppCompat internals (under the names the app's merged holder uses): the toolbar
 * action bar and the private menu-listener fields of ActionMenuView and Toolbar, which the merged
 * code read directly. Only the members called.
 */
package widgets;

/** Toolbar.OnMenuItemClickListener as the merged code holds it (the action bar's own listener). */
public interface ToolbarItemClickListener {
}
