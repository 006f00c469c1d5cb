/*
 * Stand-in for AppCompat internals (under the names the app's merged adapter uses): the menu
 * presenter callback, the menu builder and the delegate's panels. Only the members called.
 */
package menu;

/** MenuPresenter.Callback: a menu closed, a submenu opened. */
public interface CutOutFramesRunnable {
    void onMenuItemChanged(OptionsMenu menu, boolean closeAll);

    boolean onSubMenuOpened(OptionsMenu menu);
}
