/*
 * Stand-in for the Google Mobile Ads SDK (AdMob) banner API, under the names the app uses for it
 * (banner.BannerView = AdView, BannerSize = AdSize, BannerRequest = AdRequest, adapi.* = the ad
 * listener types). No ad server exists here: a load fails with "no fill" through the listener,
 * so the app takes its no-ad path.
 */
package adapi;

/** LoadAdError: a code and a message. */
public class AdRequestError {
    public final int code;
    public final String message;

    public AdRequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
