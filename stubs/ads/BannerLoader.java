// Stand-in for the Mobile Ads SDK internal banner loader: builds a request from its config; the
// request's future completes at once with no ad (no ad server here).
package ads;

import android.os.Bundle;

import concurrent.ResultFuture;

public class BannerLoader {
    public Object config;

    public Request createRequest(Object config, Object adSize, String format, Object adUnit, Object listener, Bundle extras) {
        return new Request(format, extras);
    }

    public static class Request {
        public final String format;
        public final Bundle extras;

        public Request(String format, Bundle extras) {
            this.format = format;
            this.extras = extras;
        }

        public ResultFuture zzb() {
            return new ResultFuture(null);
        }
    }
}
