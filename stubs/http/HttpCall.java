// Stand-in for Retrofit's ExecutorCallbackCall (its call wrapping the raw OkHttp call), as the
// callback step reads it.
package http;

public class HttpCall {
    public final okhttp3.Call rawCall;

    public HttpCall(okhttp3.Call rawCall) {
        this.rawCall = rawCall;
    }

    /** The executor the user's callback runs on. */
    public java.util.concurrent.Executor callbackExecutor;

    /** The raw response with its body, as the callback step hands it on (OkHttpCall.parseResponse). */
    public HttpResponse parseResponse(okhttp3.Response response) throws java.io.IOException {
        return new HttpResponse(response, response.body() != null ? response.body().string() : null);
    }
}
