/*
 * Stand-in for androidx.webkit's internal feature registry (under the names the app's merged
 * helper uses). There is no WebView provider here, so no feature reports support by the WebView.
 */
package webview.compat;

import android.os.Build;

import java.util.HashSet;

import webfeature.Feature;

/** ApiFeature: a named feature, supported by the framework from some API level. */
public class BaseFeature implements Feature {
    public static final HashSet<Feature> allFeatures = new HashSet<>();
    public final String name;
    public final int frameworkApi;

    public BaseFeature(String name, int frameworkApi) {
        this.name = name;
        this.frameworkApi = frameworkApi;
        allFeatures.add(this);
    }

    @Override
    public String getPublicFeatureName() {
        return name;
    }

    public boolean isSupportedByFramework() {
        return frameworkApi > 0 && Build.VERSION.SDK_INT >= frameworkApi;
    }

    public boolean isSupportedByWebView() {
        return false;
    }

    @Override
    public boolean isSupported() {
        return isSupportedByFramework() || isSupportedByWebView();
    }

    /** With the public feature value first, as MultiProcessFeature passes it; the internal name is the one kept. */
    public BaseFeature(String publicName, String name, int frameworkApi) {
        this(name, frameworkApi);
    }
}
