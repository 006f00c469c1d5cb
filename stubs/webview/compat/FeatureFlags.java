// Stand-in for androidx.webkit's WebViewFeatureInternal (library internal, renamed). The WebView
// support-library glue is absent here (reflection.DimenUtils), so no WebView feature is supported.
package webview.compat;

public final class FeatureFlags {
    public static final Flag MESSAGE_PAYLOAD = new Flag("WEB_MESSAGE_ARRAY_BUFFER");
    public static final Flag MULTI_PROCESS = new Flag("MULTI_PROCESS_QUERY");

    public static final class Flag {
        public final String name;

        public Flag(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return false;
        }
    }
}
