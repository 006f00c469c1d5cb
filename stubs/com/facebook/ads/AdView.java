/*
 * Stand-in for the Facebook (Meta) Audience Network SDK, which cannot be had here. No ad is ever
 * loaded or shown: the views stay empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }

    /** Lets the SDK's parent API run the view's own configuration handling. */
    public static void access$001(AdView adView, Configuration configuration) {
        adView.onConfigurationChanged(configuration);
    }
}
