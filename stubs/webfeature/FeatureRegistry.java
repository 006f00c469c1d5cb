/*
 * Stand-in for androidx.webkit's internal feature registry (under the names the app's merged
 * helper uses). There is no WebView provider here, so no feature reports support by the WebView.
 */
package webfeature;

import webview.compat.BaseFeature;

/**
 * WebViewFeatureInternal: reading firstFeature loads the registry. It holds the features the app
 * asks for: VISUAL_STATE_CALLBACK (framework API 23) and MULTI_PROCESS (WebView provider only).
 */
public final class FeatureRegistry {
    public static final VersionFeature firstFeature = new VersionFeature("VISUAL_STATE_CALLBACK", 23);
    public static final BaseFeature MULTI_PROCESS = new BaseFeature("MULTI_PROCESS", 0);

    private FeatureRegistry() {
    }
}
