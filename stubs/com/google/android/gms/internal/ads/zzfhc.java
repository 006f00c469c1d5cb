/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

import adclient.QueryInfo;

/** An ad request's configuration: zzr marks a request with no query info, zzd its query info. */
public final class zzfhc {
    public boolean zzr;
    public QueryInfo zzd;
}
