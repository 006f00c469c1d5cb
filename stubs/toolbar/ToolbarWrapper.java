// Stand-in for appcompat's ToolbarActionBar (library internal, renamed): the window whose callback
// hears menu events.
package toolbar;

import android.view.Window;

import menu.MenuEntry;

public class ToolbarWrapper {
    public Window toolbar;
    public MenuEntry menuItem;

    public void setMenuItem(MenuEntry menuEntry) {
        this.menuItem = menuEntry;
    }
}
