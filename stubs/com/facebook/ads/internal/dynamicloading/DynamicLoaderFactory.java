/*
 * Stand-in for the Facebook (Meta) Audience Network SDK, which cannot be had here. No ad is ever
 * loaded or shown: the views stay empty.
 */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

/** Gives a loader whose media view API shows nothing. */
public final class DynamicLoaderFactory {
    public static DynamicLoader makeLoader(Context context) {
        return () -> (params, mediaView) -> { };
    }
}
