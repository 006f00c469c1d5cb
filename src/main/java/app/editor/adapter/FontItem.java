package app.editor.adapter;

/**
 * A top-row option of the photo editor (adjust, filter, ...): its label, its icon and the edit mode it opens.
 */
public final class FontItem {
    public final String label;
    public final int iconRes;
    public final int action;

    public FontItem(String label, int iconRes, int action) {
        this.label = label;
        this.iconRes = iconRes;
        this.action = action;
    }
}
