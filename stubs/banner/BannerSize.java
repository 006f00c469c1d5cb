/*
 * Stand-in for the Google Mobile Ads SDK (AdMob) banner API, under the names the app uses for it
 * (banner.BannerView = AdView, BannerSize = AdSize, BannerRequest = AdRequest, adapi.* = the ad
 * listener types). No ad server exists here: a load fails with "no fill" through the listener,
 * so the app takes its no-ad path.
 */
package banner;

/** AdSize: width and height in dp, with the adaptive-banner flags. */
public class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);
    public static final BannerSize LARGE = new BannerSize(320, 100);
    public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250);
    public static final BannerSize INVALID = new BannerSize(0, 0);

    public final int width;
    public final int height;
    public boolean anchored;
    public boolean inlineAdaptive;
    public int maxHeight;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
