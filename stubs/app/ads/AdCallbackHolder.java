// Stand-in for a Mobile Ads SDK internal ad loader that keeps its listener.
package app.ads;

public class AdCallbackHolder {
    public AdListener listener;
}
