/*
 * Removes a native ad view from its parent when the user taps its close button, and both mode
 * values do exactly the same thing.
 */
package com.jaltanix.customadstimer;

import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class NativeAdDislikeListener extends ATNativeDislikeListener {

    public final int mode;

    public NativeAdDislikeListener(int listener) {
        this.mode = listener;
    }

    @Override
    public final void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo adInfo) {
        switch (this.mode) {
            case 0 : {
                // The null check skips a view that has already been detached, and the parent is
                // cast to ViewGroup because removeView is declared there.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                break;
            }

            default: {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                break;
            }
        }
    }
}
