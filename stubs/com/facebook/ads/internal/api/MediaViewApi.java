/*
 * Stand-in for the Facebook (Meta) Audience Network SDK, which cannot be had here. No ad is ever
 * loaded or shown: the views stay empty.
 */
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi extends AdComponentViewApi {
    void initialize(AdViewConstructorParams params, MediaView mediaView);
}
