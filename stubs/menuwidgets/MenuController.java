/*
 * Stand-in for Material navigation-menu internals (under the names the app's merged dispatcher
 * uses): menu items, the controller holding the current item and listener. Only the members called.
 */
package menuwidgets;

import menus.MenuItem;
import menus.MenuListener;

/** The controller: the current item and the listener. */
public class MenuController {
    public MenuItem current;
    public MenuListener listener;
}
