package banner;

/**
 * Stand-in for the AdMob banner size (AdSize) under the name the code uses.
 */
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
