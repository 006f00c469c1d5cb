/*
 * Click handler for the weekly premium screen's buttons, keyed by a mode set at construction. Mode
 * 0 starts a subscription lookup whose result goes to a WeeklyPremiumCallback, and mode 1 goes
 * back. Mode 2 opens the terms page and any other mode opens the privacy page, each falling back
 * to a toast when no URL is configured.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.jaltanix.customadstimer.AppDataUtils;
import config.ConfigTask;
import app.editor.FrameUtils;
import billing.BillingConnection;
import app.backgrounds.click.ActivityBinding;
import purchases.SubscriptionQueryBuilder;
import utils.ViewUtils;

public final class WeeklyPremiumClickListener implements View.OnClickListener {
    public final int mode;
    public final WeeklyPremiumActivity activity;

    public WeeklyPremiumClickListener(WeeklyPremiumActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WeeklyPremiumActivity premiumActivity = this.activity;
        switch (mode) {
            case 0:
                {
                    // Checks existing subscription purchases before starting a new one.
                    ActivityBinding adPresenter = premiumActivity.adPresenter;
                    int scaleWidth = FrameUtils.scaleWidth;
                    // The product id is read from preferences under "subscription_new_weekly", or
                    // is empty when unset, and is handed to ConfigTask with the new callback and
                    // selector 2.
                    String productId = ViewUtils.preferences.getString("subscription_new_weekly", "");
                    WeeklyPremiumCallback callback = new WeeklyPremiumCallback(premiumActivity);
                    BillingConnection billingClient = (BillingConnection) adPresenter.client;
                    // Without a billing client the click does nothing and shows no feedback.
                    if (billingClient != null) {
                        SubscriptionQueryBuilder builder = new SubscriptionQueryBuilder();
                        // The "subs" product type limits the query to subscription purchases.
                        builder.productType = "subs";
                        billingClient.f(builder.build(), new ConfigTask(adPresenter, productId, callback, 2));
                    }
                    return;
                }
            case 1:
                {
                    int defaultValue = WeeklyPremiumActivity.DEFAULT_VALUE;
                    premiumActivity.onBackPressed();
                    return;
                }
            case 2:
                {
                    int defaultValue = WeeklyPremiumActivity.DEFAULT_VALUE;
                    premiumActivity.getClass();
                    Handler handler = AppDataUtils.mainHandler;
                    String s = ViewUtils.getString("terms_and_conditions");
                    // A non-empty URL opens WebViewActivity with it as the "URL" extra, created
                    // from the activity's own activity field; an empty one shows a toast.
                    if (!s.isEmpty()) {
                        Intent intent = new Intent(premiumActivity.activity, WebViewActivity.class);
                        intent.putExtra("URL", s);
                        premiumActivity.startActivity(intent);
                    } else {
                        Toast.makeText(premiumActivity, 2131886857, 0).show();
                    }
                    return;
                }
            default:
                {
                    int defaultValue = WeeklyPremiumActivity.DEFAULT_VALUE;
                    premiumActivity.getClass();
                    Handler handler = AppDataUtils.mainHandler;
                    String s = ViewUtils.getString("privacy_policy");
                    // Same as the terms case but reads the privacy policy key; this toast resolves
                    // its text to a string first, while the terms toast passes the resource id.
                    if (!s.isEmpty()) {
                        Intent intent = new Intent(premiumActivity.activity, WebViewActivity.class);
                        intent.putExtra("URL", s);
                        premiumActivity.startActivity(intent);
                    } else {
                        Toast.makeText(premiumActivity, premiumActivity.getResources().getString(2131886768), 0).show();
                    }
                    return;
                }
        }
    }
}
