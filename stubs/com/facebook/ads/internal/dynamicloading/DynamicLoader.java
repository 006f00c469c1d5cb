/*
 * Stand-in for the Facebook (Meta) Audience Network SDK, which cannot be had here. No ad is ever
 * loaded or shown: the views stay empty.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

public interface DynamicLoader {
    MediaViewApi createMediaViewApi();
}
