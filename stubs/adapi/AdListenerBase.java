/*
 * Stand-in for the Google Mobile Ads SDK (AdMob) banner API, under the names the app uses for it
 * (banner.BannerView = AdView, BannerSize = AdSize, BannerRequest = AdRequest, adapi.* = the ad
 * listener types). No ad server exists here: a load fails with "no fill" through the listener,
 * so the app takes its no-ad path.
 */
package adapi;

/** AdListener: every event does nothing unless overridden. */
public abstract class AdListenerBase {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdRequestError error) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
