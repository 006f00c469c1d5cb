/*
 * Stand-in for androidx.core's internal ContentInfoCompat.Compat (the wrapped platform
 * ContentInfo and its parts), under the name the app's merged adapter implements.
 */
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    int getContentFlags();

    ContentInfo getContentInfo();

    int getContentSource();

    ClipData getClip2();
}
