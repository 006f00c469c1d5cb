// Stand-in for a Mobile Ads SDK internal request that reaches its listener through its loader.
package app.ads;

public class AdRequestHolder {
    public AdCallbackHolder loader;
}
