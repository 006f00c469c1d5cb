package webview.compat;

import app.ads.AdHelpers;

import webmessage.WebViewSupport;

/**
 * Feature that guards access to the multiprocess state of WebView.
 */
public final class MultiProcessFeature extends BaseFeature {
    public MultiProcessFeature(String uriPrefix, String name, int minSdkVersion) {
        super(uriPrefix, name, minSdkVersion);
    }

    /**
     * Returns whether multiprocess is enabled in this version of the WebView APK.
     *
     * @return See {@link MultiProcessFeature}.
     * @throws UnsupportedOperationException If the framework and the WebView APK do not support
     * the query.
     */
    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (AdHelpers.hasFeature("MULTI_PROCESS")) {
            int marker = WebViewSupport.initMarker;
            if (!FeatureFlags.MULTI_PROCESS.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return ProviderHolder.providerFactory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
