// Stand-in for a Mobile Ads SDK internal native ad loader that keeps its completion listener.
package app.ads;

import com.google.android.gms.internal.ads.zzbmb;

public class NativeAdHolder {
    public zzbmb listener;
}
