/*
 * Stand-in for the Google Play Billing library, which cannot reach Google Play here. The client
 * connects, finds no purchases, and every purchase flow ends unpaid; nothing makes the app premium.
 */
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

/** The billing library's helper for result intents and logging. */
public final class p0_2 {
    private p0_2() {
    }

    /** Reads the billing result from a result intent; no intent or no code means an error (6). */
    public static BillingResult c(Intent intent, String tag) {
        if (intent == null) {
            f(tag, "Got null intent!");
            return new BillingResult(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey("RESPONSE_CODE")) {
            return new BillingResult(6, "An internal error occurred.");
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : 6;
        return new BillingResult(responseCode, extras.getString("DEBUG_MESSAGE", ""));
    }

    /** Logs a warning. */
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs a warning with its cause. */
    public static void g(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
