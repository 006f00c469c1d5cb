/*
 * Stand-in for the TopOn (AnyThink) ads SDK, which cannot be had here. No ad server exists:
 * every load reports "no fill" through the callback the SDK would call, so the app takes its
 * no-ad path. Nothing is shown or faked as shown.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No network image loading: the view stays empty. */
    public void setImage(String url) {
    }
}
