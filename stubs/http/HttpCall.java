// Stand-in for Retrofit's Call (as its ExecutorCallbackCall): the raw OkHttp call it wraps and
// the executor its callbacks are delivered on.
package http;

import java.util.concurrent.Executor;

public class HttpCall {
    public final okhttp3.Call rawCall;
    public final Executor callbackExecutor;

    public HttpCall(okhttp3.Call rawCall, Executor callbackExecutor) {
        this.rawCall = rawCall;
        this.callbackExecutor = callbackExecutor;
    }

    /** The request the call sends (Call.request). */
    public okhttp3.Request request() {
        return rawCall.request();
    }

    /** The raw response with its body, as the callback step hands it on (OkHttpCall.parseResponse). */
    public HttpResponse parseResponse(okhttp3.Response response) throws java.io.IOException {
        return new HttpResponse(response, response.body() != null ? response.body().string() : null);
    }
}
