package app.share;

import java.util.AbstractCollection;

public abstract class ShareTargets {
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";

    static {
        // The list is filled here but nothing keeps a reference to it.
        AbstractCollection extensions = new ImageExtensionList();
        // Only all-upper and all-lower spellings are added, so mixed case such as ".Png" is
        // absent.
        extensions.add(".PNG");
        extensions.add(".JPEG");
        extensions.add(".jpg");
        extensions.add(".png");
        extensions.add(".jpeg");
        extensions.add(".JPG");
    }
}
