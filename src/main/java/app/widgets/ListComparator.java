/*
 * Orders gallery items by title, ignoring case. Every kind value, 6 or any other, takes the same
 * branch, and both arguments must be GalleryItem or the cast throws.
 */
package app.widgets;

import java.util.Comparator;

import app.editor.GalleryItem;

/**
 * Orders lists by kind. Kind 6: gallery tiles by title, alphabetically, ignoring case.
 */
public final class ListComparator implements Comparator {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        switch (kind) {
            case 6:
            default: {
                String title1 = ((GalleryItem) obj).title;
                String title2 = ((GalleryItem) obj2).title;
                // A null title counts as empty, so it sorts before any named item. For example,
                // "apple" against "Banana" gives a negative result.
                return String.CASE_INSENSITIVE_ORDER.compare(title1 == null ? "" : title1, title2 == null ? "" : title2);
            }
        }
    }
}
