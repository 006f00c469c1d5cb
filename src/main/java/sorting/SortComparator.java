package sorting;

import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Comparator;

import app.editor.GalleryFragment;
import app.editor.GalleryItem;

/**
 * Orders gallery tiles by when their photo's folder was last changed: order 1 newest first, any
 * other value oldest first. A photo whose path cannot be found counts as never changed.
 */
public final class SortComparator implements Comparator {
    public final GalleryFragment fragment;
    public final int order;

    public SortComparator(GalleryFragment fragment, int order) {
        this.fragment = fragment;
        this.order = order;
    }

    private long folderTime(GalleryItem item) {
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(item.photoId));
        String path = new com.google.android.gms.internal.measurement.K1_2(fragment.hostActivity).s(uri);
        if (path == null) {
            return 0L;
        }
        File parent = new File(path).getParentFile();
        return parent == null ? 0L : parent.lastModified();
    }

    @Override
    public int compare(Object obj, Object obj2) {
        int result = Long.compare(folderTime((GalleryItem) obj), folderTime((GalleryItem) obj2));
        return order == 1 ? -result : result;
    }
}
