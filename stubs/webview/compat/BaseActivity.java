// Stand-in for androidx.webkit's reply-proxy peer factory (library internal, renamed).
package webview.compat;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class BaseActivity implements Callable<Object> {
    public final JsReplyProxyBoundaryInterface boundary;

    public BaseActivity(JsReplyProxyBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new DislikeAdapter(boundary);
    }
}
