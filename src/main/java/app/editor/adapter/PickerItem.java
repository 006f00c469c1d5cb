package app.editor.adapter;

/**
 * One entry of the collage screen's size row (ItemPickerAdapter in mode 0): label, icon and the
 * ratio action number its click hands on.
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
