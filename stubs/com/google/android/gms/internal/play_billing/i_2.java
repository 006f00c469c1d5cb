/*
 * Stand-in for the Google Play Billing library, which cannot reach Google Play here. The client
 * connects, finds no purchases, and every purchase flow ends unpaid; nothing makes the app premium.
 */
package com.google.android.gms.internal.play_billing;

/** A value holder of the library's toString helper: a is the value, b the next holder. */
public final class i_2 {
    public Object a;
    public i_2 b;
}
