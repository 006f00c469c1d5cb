/*
 * Stand-in for Material navigation-menu internals (under the names the app's merged dispatcher
 * uses): menu items, the controller holding the current item and listener. Only the members called.
 */
package menus;

/** Told when an item opens or changes. */
public interface MenuListener {
    boolean notifyMenuOpened(MenuItem menuItem);

    void onMenuItemChanged(MenuItem menuItem, boolean closeAll);
}
