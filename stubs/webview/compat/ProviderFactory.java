// Stand-in for androidx.webkit's WebViewProviderFactory (library internal, renamed).
package webview.compat;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

public interface ProviderFactory {
    StaticsBoundaryInterface getStatics();
}
