// Stand-in for androidx.webkit's IncompatibleApkWebViewProviderFactory (library internal,
// renamed): used when the WebView has no support-library glue.
package webview.compat;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

public final class FallbackProviderFactory implements ProviderFactory {
    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
