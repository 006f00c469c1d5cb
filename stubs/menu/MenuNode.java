// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (library internal, renamed).
package menu;

public final class MenuNode {
    public MenuEntry item;
}
