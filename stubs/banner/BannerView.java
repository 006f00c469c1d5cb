package banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adapi.AdListenerBase;
import adapi.AdRequestError;

/**
 * Stand-in for the AdMob banner view (AdView) under the name the code uses. There is no ad
 * network here: every load ends in onAdFailedToLoad (no fill), on the main thread.
 */
public class BannerView extends FrameLayout {
    private BannerSize adSize;
    private String adUnitId;
    private AdListenerBase listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListenerBase listener) {
        this.listener = listener;
    }

    public void load(BannerRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(new AdRequestError(3, "No fill."));
                }
            }
        });
    }
}
