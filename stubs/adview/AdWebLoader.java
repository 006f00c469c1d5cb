// Stand-in for the ads SDK's search-ad web view loader (renamed internal, not served): the pieces
// BackgroundTask's default kind reads to build and load the ad URL. No ad is loaded here.
package adview;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzavn;

import java.util.concurrent.Future;

import app.messaging.AdRequestConfig;

public class AdWebLoader {
    public Context context;
    public WebView webView;
    public zzavn adDataProcessor;
    public Future adDataProcessorFuture;
    public AdRequestConfig requestConfig;

    /** The base URL the ad query is appended to. */
    public String zzq() {
        return "";
    }
}
