// Stand-in for appcompat's MenuItemHoverListener (library internal, renamed).
package clicks;

import menu.MenuCallback;
import menu.MenuEntry;

public interface ClickHandler {
    void cancelPending(MenuEntry menuEntry, MenuCallback callback);

    void scheduleNext(MenuEntry menuEntry, MenuCallback callback);
}
