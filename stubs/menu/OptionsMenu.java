/*
 * Stand-in for AppCompat internals (under the names the app's merged adapter uses): the menu
 * presenter callback, the menu builder and the delegate's panels. Only the members called.
 */
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** MenuBuilder, with its root menu typed as this class (a submenu overrides it). */
public class OptionsMenu extends MenuBuilder {
    public OptionsMenu(Context context) {
        super(context);
    }

    @Override
    public OptionsMenu getRootMenu() {
        return this;
    }
}
