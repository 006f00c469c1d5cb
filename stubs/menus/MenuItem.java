/*
 * Stand-in for Material navigation-menu internals (under the names the app's merged dispatcher
 * uses): menu items, the controller holding the current item and listener. Only the members called.
 */
package menus;

/** A navigation menu item. */
public class MenuItem {
}
