/*
 * Stand-in for the Google Mobile Ads SDK (AdMob) banner API, under the names the app uses for it
 * (banner.BannerView = AdView, BannerSize = AdSize, BannerRequest = AdRequest, adapi.* = the ad
 * listener types). No ad server exists here: a load fails with "no fill" through the listener,
 * so the app takes its no-ad path.
 */
package adapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import banner.BannerRequest;
import banner.BannerSize;

/** BaseAdView: holds size, unit id and listener; a load answers "no fill". */
public class BannerAdView extends FrameLayout {
    private AdListenerBase adListener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListenerBase listener) {
        this.adListener = listener;
    }

    /** The listener is read when the answer arrives, so one set right after load still hears it. */
    public void load(BannerRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(new AdRequestError(3, "No fill."));
        });
    }
}
