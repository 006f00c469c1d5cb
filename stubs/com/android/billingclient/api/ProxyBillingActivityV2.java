/*
 * Stand-in for the Google Play Billing library, which cannot reach Google Play here. The client
 * connects, finds no purchases, and every purchase flow ends unpaid; nothing makes the app premium.
 */
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

/**
 * The library's proxy activity for the alternative-billing and external-offer dialogs. v and w are
 * the receivers their results go back to. No dialog is ever started here.
 */
public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver v;
    public ResultReceiver w;
}
