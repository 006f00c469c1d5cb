package app.editor.adapter;

/**
 * An effect option of the photo editor: its label, its icon and the edit mode it opens.
 */
public final class EffectItem {
    public final String label;
    public final int iconRes;
    public final int action;

    public EffectItem(String label, int iconRes, int action) {
        this.label = label;
        this.iconRes = iconRes;
        this.action = action;
    }
}
