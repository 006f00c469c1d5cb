/*
 * Stand-in for the Google Play Billing library internals (obfuscated names as the app uses
 * them): its usage-log records. There is no Google Play here; the records are built and go
 * nowhere else.
 */
package com.google.android.gms.internal.play_billing;

/** A purchase log event. */
public class X1_2 {
}
