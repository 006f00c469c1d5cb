package loading;

/**
 * Something that loads the native ad of its screen (the tools panel's bottom native ad).
 */
public interface Loader {
    void loadNativeAd();
}
