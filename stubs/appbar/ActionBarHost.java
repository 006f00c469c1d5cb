// Stand-in for appcompat's package-private ToolbarActionBar, as its menu invalidator reads it:
// the toolbar's menu and the window callback wrapper that fills it.
package appbar;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

public class ActionBarHost {
    public final Toolbar toolbar;
    public final PanelCallback callback;

    public ActionBarHost(Toolbar toolbar, PanelCallback callback) {
        this.toolbar = toolbar;
        this.callback = callback;
    }

    public Menu getMenu() {
        return this.toolbar.getMenu();
    }
}
