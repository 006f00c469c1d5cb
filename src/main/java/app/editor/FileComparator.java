/*
 * Comparator that orders gallery items by the folder their photo file lives in, largest first.
 * Each item's photoId becomes a MediaStore content URI, and a helper built on the fragment's host
 * activity turns that URI into a path. The parent folder is then measured by image count or by
 * file length, depending on sortOrder.
 */
package app.editor;

import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
    public final GalleryFragment fragment;
    public final int sortOrder;

    public FileComparator(GalleryFragment galleryFragment, int i) {
        this.fragment = galleryFragment;
        this.sortOrder = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        GalleryItem galleryItem1 = (GalleryItem) obj;
        GalleryItem galleryItem2 = (GalleryItem) obj2;
        long photoId1 = galleryItem1.photoId;
        long photoId2 = galleryItem2.photoId;
        Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri uri1 = Uri.withAppendedPath(baseUri, Long.toString(photoId1));
        Uri uri2 = Uri.withAppendedPath(baseUri, Long.toString(photoId2));
        com.google.android.gms.internal.measurement.K1_2 helper = new com.google.android.gms.internal.measurement.K1_2(this.fragment.hostActivity);
        String path1 = helper.s(uri1);
        String path2 = helper.s(uri2);
        File parentDir1 = new File(new File(path1).getParent());
        File parentDir2 = new File(new File(path2).getParent());
        // Sort order 0 compares image counts of the folders, otherwise their length
        long count1 = this.sortOrder == 0 ? GalleryFragment.countImages(parentDir1) : parentDir1.length();
        long count2 = this.sortOrder == 0 ? GalleryFragment.countImages(parentDir2) : parentDir2.length();
        // Descending order: counts 12 and 5 give -1, so the first item sorts ahead; equal values
        // give 0.
        if (count1 > count2) {
            return -1;
        }
        return count1 < count2 ? 1 : 0;
    }
}
