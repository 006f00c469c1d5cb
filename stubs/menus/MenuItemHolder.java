/*
 * Stand-in for Material navigation-menu internals (under the names the app's merged dispatcher
 * uses): menu items, the controller holding the current item and listener. Only the members called.
 */
package menus;

/** An item that belongs to a panel whose controller holds its checked state. */
public class MenuItemHolder extends MenuItem {
    public final Panel panel = new Panel();

    public static class Panel {
        private final Controller controller = new Controller();

        public Controller getController() {
            return controller;
        }
    }

    public static class Controller {
        public boolean checked;

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
