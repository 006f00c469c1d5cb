package ads;

/**
 * A screen that shows ads and must hide them once the user becomes premium: the purchase
 * broadcast (AppBroadcastReceiver, registered by CollageUtils.registerPurchaseReceiver) calls
 * updatePremium.
 */
public interface AdsListener {
    void updatePremium();
}
