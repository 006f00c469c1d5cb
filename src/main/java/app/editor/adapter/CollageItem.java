package app.editor.adapter;

/**
 * One entry of the collage screen's tools row (ItemPickerAdapter in its second mode): label, icon
 * and the action number the click hands to the collage screen (its editState). Mirror style rows
 * (CollageItemHolder2) read their preview background and style id from the same entry.
 */
public final class CollageItem {
    public final String title;
    public final int iconRes;
    public final int action;
    public int backgroundResource;
    public String styleId;

    public CollageItem(String title, int iconRes, int action) {
        this.title = title;
        this.iconRes = iconRes;
        this.action = action;
    }
}
