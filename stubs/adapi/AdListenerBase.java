package adapi;

/**
 * Stand-in for the AdMob banner listener base class (AdListener) under the name the code uses.
 */
public abstract class AdListenerBase {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdRequestError error) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
