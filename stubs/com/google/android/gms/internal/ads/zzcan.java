/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The ad SDK's executors: zza for background work, zze for events. */
public final class zzcan {
    public static final ExecutorService zza = Executors.newSingleThreadExecutor();
    public static final Executor zze = Executors.newSingleThreadExecutor();
}
