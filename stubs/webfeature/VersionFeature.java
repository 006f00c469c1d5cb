/*
 * Stand-in for androidx.webkit's internal feature registry (under the names the app's merged
 * helper uses). There is no WebView provider here, so no feature reports support by the WebView.
 */
package webfeature;

import webview.compat.BaseFeature;

/** A feature the framework supports from an API level (ApiFeature.M and its siblings). */
public class VersionFeature extends BaseFeature {
    public VersionFeature(String name, int frameworkApi) {
        super(name, frameworkApi);
    }
}
