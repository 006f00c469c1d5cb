package banner;

/**
 * Stand-in for the AdMob ad request (AdRequest) under the name the code uses.
 */
public class BannerRequest {
    public final BannerRequestBuilder builder;

    public BannerRequest(BannerRequestBuilder builder) {
        this.builder = builder;
    }
}
