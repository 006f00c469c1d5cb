package app.editor.adapter;

/**
 * One entry of the collage screen's cell tool row (ItemPickerAdapter in mode 0, ToolViewHolder):
 * label, icon and the tool action number its tap hands to ToolClickListener.
 */
public final class PickerItem {
    public final String title;
    public final int iconRes;
    public final int action;

    public PickerItem(String title, int iconRes, int action) {
        this.title = title;
        this.iconRes = iconRes;
        this.action = action;
    }
}
