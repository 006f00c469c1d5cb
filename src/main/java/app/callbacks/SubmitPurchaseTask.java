/*
 * Runnable that hands a purchase to the activity's showProfile as a SubscriptionConfig built from
 * the product id, purchase token and package name. Mode 0 builds it with the last flag true, and
 * any other mode builds it with false.
 */
package app.callbacks;

import billingparams.SubscriptionConfig;

import christmas.photo.frame.christmasphotoframe.activities.WeeklyPremiumCallback;

public final class SubmitPurchaseTask implements Runnable {
   public final int mode;
   public final String productId;
   public final String purchaseToken;
   public final String packageName;
   public final WeeklyPremiumCallback activity;

   /**
    * The price and extra arguments are accepted but not kept, so they never reach the config.
    */
   public SubmitPurchaseTask(String productId, String purchaseToken, double price, String packageName, String extra, WeeklyPremiumCallback activity, int mode) {
        this.mode = mode;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.packageName = packageName;
        this.activity = activity;
   }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                String token = purchaseToken;
                SubscriptionConfig config = new SubscriptionConfig(productId, token, packageName, true);
                activity.showProfile(config);
                break;
            default:
                String otherToken = purchaseToken;
                config = new SubscriptionConfig(productId, otherToken, packageName, false);
                activity.showProfile(config);
                break;
        }
    }
}
