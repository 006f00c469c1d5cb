package app.editor.adapter;

/**
 * A main-bar option of the photo editor: its label, its icon and the edit mode it opens.
 */
public final class TabItem {
    public final String label;
    public final int iconRes;
    public final int action;

    public TabItem(String label, int iconRes, int action) {
        this.label = label;
        this.iconRes = iconRes;
        this.action = action;
    }
}
