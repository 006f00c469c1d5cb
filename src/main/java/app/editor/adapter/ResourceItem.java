package app.editor.adapter;

/** Drawable/resource item used by editor pickers. */
public final class ResourceItem {
    /**
     * Drawable resource id applied as a view background when the item is chosen.
     */
    public final int resId;

    public ResourceItem(int resId) {
        this.resId = resId;
    }
}
