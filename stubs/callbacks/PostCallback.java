// Stand-in for appcompat's delayed submenu-hover runnable (library internal, renamed).
package callbacks;

/**
 * Its run does nothing; appcompat's opens the hovered submenu.
 */
public final class PostCallback implements Runnable {
    public final Object owner;
    public final Object node;
    public final Object item;
    public final Object menu;
    public final int kind;

    public PostCallback(Object owner, Object node, Object item, Object menu, int kind, boolean flag) {
        this.owner = owner;
        this.node = node;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
