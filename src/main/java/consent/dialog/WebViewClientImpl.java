package consent.dialog;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import christmas.photo.frame.christmasphotoframe.activities.WebViewActivity;

/**
 * Page client of the terms/privacy screen: pages open inside the view, and the progress bar is
 * hidden once a page has finished loading. The web page screen passes kind 1.
 */
public final class WebViewClientImpl extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewClientImpl(WebViewActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ((ProgressBar) activity.binding.primary).setVisibility(View.GONE);
    }
}
