package app.editor.adapter;

/**
 * One 3D mirror style of the mirror screen's list: its list icon, the background drawn behind the
 * mirrored photo, and its style id ("3D-1" .. "3D-18") that picks the overlay.
 */
public final class MirrorItem {
    public final int iconRes;
    public final int backgroundResource;
    public final String styleId;

    public MirrorItem(int iconRes, int backgroundResource, String styleId) {
        this.iconRes = iconRes;
        this.backgroundResource = backgroundResource;
        this.styleId = styleId;
    }
}
