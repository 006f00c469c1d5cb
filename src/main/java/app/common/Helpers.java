package app.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.base.ToStringBuilder;

/**
 * Helpers of the path lookup (the media data column) and of the copied descriptors' toString.
 */
public final class Helpers {
    /**
     * The "_data" column of the first row the query returns, or null when there is no row or the
     * provider has no such column.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                return index >= 0 ? cursor.getString(index) : null;
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** A ClassName{...} builder for the object's toString. */
    public static ToStringBuilder toStringHelper(Object self) {
        return new ToStringBuilder(self.getClass().getSimpleName());
    }
}
