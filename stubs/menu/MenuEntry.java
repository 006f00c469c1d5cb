// Stand-in for appcompat's MenuBuilder (library internal, renamed): a menu.
package menu;

import android.view.Menu;

public abstract class MenuEntry implements Menu {
}
