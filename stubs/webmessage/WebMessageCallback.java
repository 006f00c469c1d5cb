// Stand-in for androidx.webkit WebViewCompat.WebMessageListener (library internal, renamed).
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webview.compat.DislikeAdapter;

public interface WebMessageCallback {
    void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, DislikeAdapter replyProxy);
}
