// Stand-in for appcompat's menu item (library internal, renamed).
package menu;

public interface MenuCallback {
}
