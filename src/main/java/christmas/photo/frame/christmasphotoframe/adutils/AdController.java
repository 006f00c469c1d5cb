package christmas.photo.frame.christmasphotoframe.adutils;

import android.app.Activity;

/**
 * Interstitial step of the ui screens: loadAd prepares an ad from three unit ids, showAd shows it
 * and reports completion when it closes. No ad network is served in this build, so no ad loads and
 * showAd reports completion at once, which is the path the screens take when an ad fails.
 */
public class AdController {
    private final Activity activity;
    private final AdCompletionListener listener;

    public interface AdCompletionListener {
        void onComplete();
    }

    public AdController(Activity activity, String firstId, String secondId, String thirdId, boolean showLoading, AdCompletionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
    }

    public void showAd() {
        if (listener != null) {
            listener.onComplete();
        }
    }

    public void load() {
        loadAd();
    }

    public void show() {
        showAd();
    }
}
