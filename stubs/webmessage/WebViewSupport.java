// Stand-in for androidx.webkit's WebViewGlueCommunicator (library internal, renamed).
package webmessage;

public final class WebViewSupport {
    public static int initMarker;
}
