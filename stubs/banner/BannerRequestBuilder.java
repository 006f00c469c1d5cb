/*
 * Stand-in for the Google Mobile Ads SDK (AdMob) banner API, under the names the app uses for it
 * (banner.BannerView = AdView, BannerSize = AdSize, BannerRequest = AdRequest, adapi.* = the ad
 * listener types). No ad server exists here: a load fails with "no fill" through the listener,
 * so the app takes its no-ad path.
 */
package banner;

import android.os.Bundle;

/** AdRequest.Builder; the int is the request kind the app passes. */
public class BannerRequestBuilder {
    final int kind;
    final Bundle extras = new Bundle();

    public BannerRequestBuilder(int kind) {
        this.kind = kind;
    }

    public BannerRequestBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
