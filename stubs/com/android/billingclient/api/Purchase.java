/*
 * Stand-in for the Google Play Billing library, which cannot reach Google Play here. The client
 * connects, finds no purchases, and every purchase flow ends unpaid; nothing makes the app premium.
 */
package com.android.billingclient.api;

/** A purchase record; a is the purchase JSON as Google Play sends it. Never produced here. */
public class Purchase {
    public final String a;
    public final String b;

    public Purchase(String jsonPurchaseInfo, String signature) {
        this.a = jsonPurchaseInfo;
        this.b = signature;
    }
}
