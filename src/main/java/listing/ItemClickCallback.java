package listing;

/**
 * Item callback handed to a list adapter, tagged with the kind of list it serves (26: the
 * language list). The language list keeps it without calling it: a language is chosen by the
 * item views themselves.
 */
public final class ItemClickCallback {
    public final int kind;

    public ItemClickCallback(int kind) {
        this.kind = kind;
    }
}
