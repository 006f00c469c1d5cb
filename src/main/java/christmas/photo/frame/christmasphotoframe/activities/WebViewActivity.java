/*
 * Shows a web page in a full-screen WebView, taking the address from the intent's URL extra.
 * onCreate sets the full-screen flag, binds the progress bar and web view by checking each in
 * turn, enables JavaScript and file access, shows the progress bar and starts loading. A
 * WebViewClientImpl created with code 1 receives the page callbacks. The back key steps back
 * through the WebView history and finishes the activity once none is left.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import consent.dialog.WebViewClientImpl;
import views.ViewUtils;
import app.wrapper.MultiTypeHolder;

public class WebViewActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public MultiTypeHolder binding;
    public String url;

    @Override
    public final void onCreate(Bundle bundle) {
        // The flag is set before super.onCreate and setContentView, so the window starts without
        // the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        View rootView = getLayoutInflater().inflate(2131558445, null, false);
        int id = 2131363514;
        ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(id, rootView);
        if (progressBar != null) {
            id = 2131364307;
            WebView webView = (WebView) ViewUtils.findChildViewById(id, rootView);
            if (webView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                binding = new MultiTypeHolder(relativeLayout, progressBar, webView);
                setContentView(relativeLayout);
                // getStringExtra returns null when the URL extra is absent.
                url = getIntent().getStringExtra("URL");
                ((WebView) binding.secondary).getSettings().setJavaScriptEnabled(true);
                ((WebView) binding.secondary).setWebViewClient(new WebViewClientImpl(this, 1));
                ((WebView) binding.secondary).getSettings().setAllowFileAccess(true);
                ((ProgressBar) binding.primary).setVisibility(View.VISIBLE);
                ((WebView) binding.secondary).loadUrl(url);
                return;
            }
        }
        // Reached only when one of the two lookups returned null; id still holds that view's id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is handled here; all other keys go to the default
        // handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_BACK) {
            if (((WebView) binding.secondary).canGoBack()) {
                ((WebView) binding.secondary).goBack();
            } else {
                finish();
            }
            // Returning true stops the system from also handling the back key.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
