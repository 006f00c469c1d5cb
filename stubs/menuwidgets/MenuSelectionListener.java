/*
 * Stand-in for AppCompat's internal menu-selection listener of the toolbar action bar (the
 * Toolbar.OnMenuItemClickListener it sets), under the name the app's merged dispatcher uses.
 */
package menuwidgets;

public interface MenuSelectionListener extends widgets.ToolbarItemClickListener {
}
