/*
 * Links the weekly premium screen to billing and ads. After a subscription check, an existing
 * subscription only shows a toast, while a missing one queries the weekly product through the
 * presenter's billing client. showProfile fills the price and plan text from a SubscriptionConfig,
 * and onAdCompleted lets the activity finish or open the main screen.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.RecyclerAdapterBridge;
import com.jaltanix.customadstimer.OnAdCompleteListener;
import app.concurrent.DispatchTask;
import app.editor.ContentHolder;
import app.editor.FrameUtils;
import billing.BillingConnection;
import product.ProductListFactory;
import app.backgrounds.click.ActivityBinding;
import query.ProductQueryParams;
import billingparams.SubscriptionConfig;
import text.AdStateHelper;
import utils.ViewUtils;

public final class WeeklyPremiumCallback implements OnAdCompleteListener {
    public final WeeklyPremiumActivity activity;

    public WeeklyPremiumCallback(WeeklyPremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * When not subscribed, builds a one-product query of type "subs" from the id stored under
     * "subscription_new_weekly" and passes it with a DispatchTask to the billing client. If there
     * is no client, nothing is requested.
     */
    public void onSubscriptionChecked(boolean isSubscribed) {
        WeeklyPremiumActivity premiumActivity = this.activity;
        if (isSubscribed) {
            Toast.makeText(premiumActivity.activity, premiumActivity.getResources().getString(2131886765), 0).show();
        } else {
            ActivityBinding adPresenter = premiumActivity.adPresenter;
            WeeklyPremiumActivity hostActivity = premiumActivity.activity;
            int scaleWidth = FrameUtils.scaleWidth;
            // An unset preference yields an empty product id, which is still placed in the query.
            String productId = ViewUtils.preferences.getString("subscription_new_weekly", "");
            adPresenter.getClass();
            // Queries the weekly subscription product details.
            RecyclerAdapterBridge bridge = new RecyclerAdapterBridge();
            ContentHolder holder = new ContentHolder(6);
            holder.primary = productId;
            holder.secondary = "subs";
            bridge.setProducts(ProductListFactory.of(holder.build()));
            // Building params without a product list is rejected with IllegalArgumentException.
            if ((com.google.android.gms.internal.play_billing.C_2) bridge.target == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            ProductQueryParams params = new ProductQueryParams(bridge);
            BillingConnection billingClient = (BillingConnection) adPresenter.client;
            if (billingClient != null) {
                billingClient.e(params, new DispatchTask(adPresenter, hostActivity, productId));
            }
        }
    }

    /**
     * Hides the progress bar, then shows the label followed by "/" and the yearly or monthly
     * price. config.isYearly chooses both the price and the plan text.
     */
    public void showProfile(SubscriptionConfig config) {
        WeeklyPremiumActivity premiumActivity = this.activity;
        ((ProgressBar) premiumActivity.binding.progressBar).setVisibility(8);
        String label = (String) config.label;
        if (label != null && !label.isEmpty()) {
            ((AppCompatTextView) premiumActivity.binding.priceText).setText(label);
        }
        if (config.isYearly) {
            String priceText = AdStateHelper.createPriceBuilder(label, "/").append((String) config.yearlyPrice).toString();
            ((AppCompatTextView) premiumActivity.binding.priceText).setText(priceText);
            ((AppCompatTextView) premiumActivity.binding.planText).setText(premiumActivity.getResources().getString(2131886762));
        } else {
            String priceText = AdStateHelper.createPriceBuilder(label, "/").append((String) config.monthlyPrice).toString();
            ((AppCompatTextView) premiumActivity.binding.priceText).setText(priceText);
            ((AppCompatTextView) premiumActivity.binding.planText).setText(premiumActivity.getResources().getString(2131886757));
        }
    }

    @Override
    public void onAdCompleted() {
        int defaultValue = WeeklyPremiumActivity.DEFAULT_VALUE;
        this.activity.finishOrOpenMain();
    }
}
