package app.concurrent;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltanix.customadstimer.OnAdCompleteListener;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;

import app.backgrounds.click.ActivityBinding;
import app.callbacks.SubmitPurchaseTask;
import billing.DrawStyle;
import billing.OfferDetails;
import billing.ProductDetailsItem;
import billing.ProductDetailsListener;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.WeeklyPremiumCallback;

import app.gallery.adapter.MultiTypeListAdapter;
import app.messaging.MultiPurposeHolder;
import app.util.SharedState;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

/**
 * A deferred step whose kind picks what it does. Kind 28 opens the frame at the holder's position
 * once the interstitial is done (target is the home frame list adapter). Kind 29 takes the images a
 * camera capture produced (target is the picker's holder, whose primary slot is the picker screen)
 * and returns them as the selection. As a product-details listener of the premium screen it shows
 * the price (kind 10) or starts the purchase flow (onProductDetailsResponse).
 */
public final class DispatchTask implements OnAdCompleteListener, ProductDetailsListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public DispatchTask(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onAdCompleted() {
        switch (kind) {
            case 28:
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) target;
                adapter.openPhotoFrame(((RecyclerView.ViewHolder) extra).getBindingAdapterPosition());
                return;
            default:
                return;
        }
    }

    /**
     * A null list (no output file was recorded) changes nothing.
     */
    public void onImagesPicked(ArrayList images) {
        ImagePickerActivity activity = (ImagePickerActivity) ((MultiPurposeHolder) target).primary;
        if (images == null || activity == null) {
            return;
        }
        SharedState.getInstance().items = images;
        activity.returnSelection();
    }

    /** The screen a product-details query was made for (the premium screen). */
    public Object host;

    /**
     * The listener of a product-details query of the premium screen: target is its billing
     * presenter, host the screen, extra the product id asked for.
     */
    public DispatchTask(Object target, Object host, Object extra) {
        this.target = target;
        this.kind = 0;
        this.extra = extra;
        this.host = host;
    }

    /**
     * The product details asked for by the premium screen. Kind 10 (asked when billing connected;
     * extra is the screen's WeeklyPremiumCallback): the price of the first offer goes on the screen,
     * per week for a weekly billing period, per month otherwise. The Subscribe query (host set):
     * the purchase flow starts for the products.
     */
    @Override
    public void onProductDetailsResponse(DrawStyle result, List products) {
        if (result.responseCode != 0 || products == null || products.isEmpty()) {
            return;
        }
        ActivityBinding presenter = (ActivityBinding) target;
        if (kind == 10) {
            List offers = ((ProductDetailsItem) products.get(0)).offers;
            if (offers == null || offers.isEmpty()) {
                return;
            }
            OfferDetails offer = (OfferDetails) offers.get(0);
            WeeklyPremiumCallback callback = (WeeklyPremiumCallback) extra;
            ((Handler) presenter.mainHandler).post(new SubmitPurchaseTask(offer.formattedPrice,
                    callback.activity.getString(R.string.premium_per_week), offer.priceAmountMicros / 1000000.0,
                    callback.activity.getString(R.string.premium_per_month), offer.priceCurrencyCode, callback,
                    "P1W".equals(offer.billingPeriod) ? 0 : 1));
        } else if (host != null) {
            ((Handler) presenter.mainHandler).post(new app.callbacks.DispatchTask(presenter, new ArrayList(products), host, 0));
        }
    }
}
