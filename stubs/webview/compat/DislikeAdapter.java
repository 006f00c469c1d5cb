// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl (library internal, renamed).
package webview.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class DislikeAdapter {
    public final JsReplyProxyBoundaryInterface boundary;

    public DislikeAdapter(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    /**
     * This stub skips the WebView feature check that androidx makes, which throws when the check
     * fails.
     */
    public void postMessage(String message) {
        boundary.postMessage(message);
    }
}
