package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.RecyclerAdapterBridge;

import billingparams.SubscriptionConfig;
import purchases.SubscriptionQueryBuilder;
import query.ProductQueryParams;

/**
 * Stand-in for the Play Billing client (BillingClient) under the name the app uses. There is no
 * Play Store here: the connection comes up, every purchase query answers "no purchases" (the user
 * is unpaid), a product details query answers with the products asked for (plain values: a weekly
 * offer at 1.99 USD), and a purchase flow ends unpaid (the user cancelled it), told to the
 * client's purchases listener. Answers arrive on the main thread, as from the real client.
 */
public class BillingConnection {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;
    private PurchasesUpdatedListener purchasesListener;

    /** A client whose purchase flows end at listener (BillingClient.Builder.setListener). */
    public BillingConnection(Context context, PurchasesUpdatedListener listener) {
        this.purchasesListener = listener;
    }

    public void startConnection(final BillingStateListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(new DrawStyle(0));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isConnected() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void disconnect() {
        ready = false;
    }

    public void queryPurchases(SubscriptionQueryBuilder params, final PurchasesListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesResult(new DrawStyle(0), new ArrayList());
            }
        });
    }

    /** Same as queryPurchases (the name the premium screen uses). */
    public void f(SubscriptionQueryBuilder params, PurchasesListener listener) {
        queryPurchases(params, listener);
    }

    /** Each product asked for comes back with one weekly subscription offer. */
    public void queryProductDetails(ProductQueryParams params, Object listener) {
        final ProductDetailsListener answer = (ProductDetailsListener) listener;
        final ArrayList products = new ArrayList();
        for (Object spec : (List) ((RecyclerAdapterBridge) params.products).target) {
            ProductDetailsItem product = new ProductDetailsItem(((ProductSpec) spec).productId);
            OfferDetails offer = new OfferDetails("offer-" + product.productId);
            offer.formattedPrice = "$1.99";
            offer.priceAmountMicros = 1990000L;
            offer.priceCurrencyCode = "USD";
            offer.billingPeriod = "P1W";
            product.offers = new ArrayList(Collections.singletonList(offer));
            products.add(product);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                answer.onProductDetailsResponse(new DrawStyle(0), products);
            }
        });
    }

    /** Same as queryProductDetails (the name the premium screen uses). */
    public void e(ProductQueryParams params, Object listener) {
        queryProductDetails(params, listener);
    }

    /** The flow starts (0) and ends unpaid: the user cancelled it (1), with no purchase. */
    public DrawStyle launchPurchase(Activity activity, SubscriptionConfig config) {
        final PurchasesUpdatedListener listener = purchasesListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPurchasesUpdated(new DrawStyle(1), null);
            }
        });
        return new DrawStyle(0);
    }
}
