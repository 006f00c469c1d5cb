/*
 * Chains two purchase queries on a BillingConnection and decides whether the user counts as
 * premium. The mode 0 callback refills subscriptionIds from its result and then always issues a
 * "subs" query. That query's callback refills inAppIds; it is mode 1 after a successful first
 * query and mode 2 after a failed one. The second callback posts a PremiumStatusTask to the
 * binding's main handler, mode 0 if either list holds an id and mode 1 otherwise. The listener is
 * carried unchanged through both steps to that task.
 */
package app.callbacks;

import android.os.Handler;
import android.util.Log;

import app.backgrounds.click.ActivityBinding;
import app.dispatch.ObjectDispatcher;

import billing.BillingConnection;
import billing.DrawStyle;
import billing.PurchasesListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import purchases.SubscriptionQueryBuilder;

public final class PurchaseQueryCallback implements PurchasesListener {
    /**
     * 0 handles the first query's result; 1 and any other value handle the second query, and they
     * differ only in what happens when that query fails.
     */
    public final int mode;
    public final ActivityBinding owner;
    public final ObjectDispatcher listener;

    public PurchaseQueryCallback(ActivityBinding owner, ObjectDispatcher listener, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onPurchasesResult(DrawStyle result, List list) {
        switch (mode) {
            case 0:
                ActivityBinding activityBinding = this.owner;
                activityBinding.getClass();
                int responseCode = result.responseCode;
                ObjectDispatcher mListener = this.listener;
                // Response code 0 counts as success; on any other code subscriptionIds keeps its
                // previous contents and the follow-up query is answered by mode 2.
                if (responseCode == 0) {
                    ArrayList arrayList = (ArrayList) activityBinding.subscriptionIds;
                    arrayList.clear();
                    // Each purchase's a field is parsed as JSON and its productId is added;
                    // purchases without that key or with unparseable text are skipped, so of two
                    // purchases where one lacks the key, one id is kept.
                    for (int i = 0; i < list.size(); i++) {
                        String purchaseJson = ((Purchase) list.get(i)).a;
                        try {
                            JSONObject purchaseObject = new JSONObject(purchaseJson);
                            if (purchaseObject.has("productId")) {
                                arrayList.add(purchaseObject.getString("productId"));
                            }
                        } catch (JSONException e) {
                            Log.d("", "");
                        }
                    }
                    BillingConnection billingClient3 = (BillingConnection) activityBinding.client;
                    SubscriptionQueryBuilder builder2 = new SubscriptionQueryBuilder();
                    builder2.productType = "subs";
                    billingClient3.queryPurchases(builder2.build(), new PurchaseQueryCallback(activityBinding, mListener, 1));
                    return;
                }
                BillingConnection retryBillingClient = (BillingConnection) activityBinding.client;
                SubscriptionQueryBuilder retryBuilder = new SubscriptionQueryBuilder();
                retryBuilder.productType = "subs";
                retryBillingClient.queryPurchases(retryBuilder.build(), new PurchaseQueryCallback(activityBinding, mListener, 2));
                return;
            case 1:
                ActivityBinding activityBinding2 = this.owner;
                activityBinding2.getClass();
                int responseCode2 = result.responseCode;
                ArrayList arrayList2 = (ArrayList) activityBinding2.inAppIds;
                // On failure inAppIds keeps its old entries, and the decision below still uses the
                // subscription ids filled by the successful first query.
                if (responseCode2 == 0) {
                    arrayList2.clear();
                    for (int i = 0; i < list.size(); i++) {
                        String purchaseJson = ((Purchase) list.get(i)).a;
                        try {
                            JSONObject purchaseObject = new JSONObject(purchaseJson);
                            if (purchaseObject.has("productId")) {
                                arrayList2.add(purchaseObject.getString("productId"));
                            }
                        } catch (JSONException e) {
                            Log.d("", "");
                        }
                    }
                }
                ArrayList subscriptionIds = (ArrayList) activityBinding2.subscriptionIds;
                // Premium when either list has at least one id; one subscription id with an empty
                // inAppIds still posts mode 0.
                if ((subscriptionIds != null && subscriptionIds.size() > 0) || (arrayList2 != null && arrayList2.size() > 0)) {
                    Handler handler3 = (Handler) activityBinding2.mainHandler;
                    // With no main handler on the binding, no status task is posted at all.
                    if (handler3 != null) {
                        handler3.post(new PremiumStatusTask(this.listener, 0));
                        return;
                    }
                    return;
                }
                Handler handler4 = (Handler) activityBinding2.mainHandler;
                if (handler4 != null) {
                    handler4.post(new PremiumStatusTask(this.listener, 1));
                    return;
                }
                return;
            default:
                ActivityBinding activityBinding3 = this.owner;
                activityBinding3.getClass();
                int responseCode3 = result.responseCode;
                ObjectDispatcher mListener2 = this.listener;
                // This path follows a failed first query, so subscriptionIds was not cleared and
                // may still hold ids from an earlier successful query; those still count toward
                // premium here.
                if (responseCode3 == 0) {
                    ArrayList arrayList3 = (ArrayList) activityBinding3.inAppIds;
                    arrayList3.clear();
                    for (int i = 0; i < list.size(); i++) {
                        String purchaseJson = ((Purchase) list.get(i)).a;
                        try {
                            JSONObject purchaseObject = new JSONObject(purchaseJson);
                            if (purchaseObject.has("productId")) {
                                arrayList3.add(purchaseObject.getString("productId"));
                            }
                        } catch (JSONException e) {
                            Log.d("", "");
                        }
                    }
                    ArrayList arrayList4 = (ArrayList) activityBinding3.subscriptionIds;
                    if ((arrayList4 != null && arrayList4.size() > 0) || (arrayList3 != null && arrayList3.size() > 0)) {
                        Handler handler5 = (Handler) activityBinding3.mainHandler;
                        if (handler5 != null) {
                            handler5.post(new PremiumStatusTask(mListener2, 0));
                            return;
                        }
                        return;
                    }
                    Handler handler6 = (Handler) activityBinding3.mainHandler;
                    if (handler6 != null) {
                        handler6.post(new PremiumStatusTask(mListener2, 1));
                        return;
                    }
                    return;
                }
                // If this second query also fails, the result is not premium whatever either list
                // contains.
                Handler handler7 = (Handler) activityBinding3.mainHandler;
                if (handler7 != null) {
                    handler7.post(new PremiumStatusTask(mListener2, 1));
                    return;
                }
                return;
        }
    }
}
