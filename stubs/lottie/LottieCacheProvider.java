/*
 * Stand-in for Lottie's internal network cache provider (the context whose cache directory holds
 * the cache), under the name the app's merged adapter uses.
 */
package lottie;

import android.content.Context;

public class LottieCacheProvider {
    public final Context context;

    public LottieCacheProvider(Context context) {
        this.context = context;
    }
}
