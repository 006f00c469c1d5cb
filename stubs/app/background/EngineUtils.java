// Stand-in for the image loader's internal utilities (Picasso's Utils): the shared key builder
// that the app broadcast receiver touches before reading the network state.
package app.background;

public final class EngineUtils {
    public static final StringBuilder keyBuilder = new StringBuilder();
}
