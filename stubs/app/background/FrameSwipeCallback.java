// Stand-in for Picasso's Utils (library internal, renamed): the shared key builder.
package app.background;

public final class FrameSwipeCallback {
    public static final StringBuilder sharedBuilder = new StringBuilder();
}
