/*
 * Stand-in for the Google Play Billing library, which cannot reach Google Play here. The client
 * connects, finds no purchases, and every purchase flow ends unpaid; nothing makes the app premium.
 */
package com.android.billingclient.api;

/** A billing result: a is the response code (0 = OK), b the debug message. */
public class BillingResult {
    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
