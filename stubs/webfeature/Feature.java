/*
 * Stand-in for androidx.webkit's internal feature registry (under the names the app's merged
 * helper uses). There is no WebView provider here, so no feature reports support by the WebView.
 */
package webfeature;

/** ConditionallySupportedFeature. */
public interface Feature {
    String getPublicFeatureName();

    boolean isSupported();
}
