package app.editor.adapter;

/**
 * A tool option of the photo editor: its label, its icon and the edit mode it opens.
 */
public final class ToolItem {
    public final String label;
    public final int iconRes;
    public final int action;

    public ToolItem(String label, int iconRes, int action) {
        this.label = label;
        this.iconRes = iconRes;
        this.action = action;
    }
}
