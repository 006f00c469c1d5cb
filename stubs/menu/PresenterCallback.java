// Stand-in for appcompat's MenuPresenter.Callback (library internal, renamed).
package menu;

public interface PresenterCallback {
    void onMenuItemChanged(MenuEntry menuEntry, boolean allMenusAreClosing);

    boolean notifyMenuOpened(MenuEntry subMenu);
}
