/*
 * Holds one grid entry, a folder or a photo, keyed by a MediaStore id and orientation; only
 * selectedCount changes after construction.
 */
package app.editor;

import androidx.fragment.app.FragmentActivity;

public final class GalleryItem {
    public final String title, subtitle;
    public final FragmentActivity hostContext;
    public final long photoId;
    public final int orientation;
    public int selectedCount = 0;

    public GalleryItem(FragmentActivity gC, String title, String subtitle, long photoId, int orientation) {
        this.title = title;
        this.subtitle = subtitle;
        this.hostContext = gC;
        this.photoId = photoId;
        this.orientation = orientation;
    }
}
