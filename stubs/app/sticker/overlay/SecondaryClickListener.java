// Stand-in for the ads SDK's ad-launcher (renamed internal, merged into app.sticker.overlay):
// opens an ad's landing intent. Ads never open one here, so it does nothing.
package app.sticker.overlay;

import android.content.Context;

import overlay.LaunchCallback;
import overlay.LaunchIntentInfo;

public class SecondaryClickListener {
    public static void openIntent(Context context, LaunchIntentInfo info, String url, LaunchCallback callback) {
    }
}
