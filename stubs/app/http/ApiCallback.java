// Stand-in for Retrofit's Callback.
package app.http;

/**
 * Stand-in for Retrofit's Callback: the outcome of an ApiCall.
 */
public interface ApiCallback {
    void onResponse(ApiCall call, ApiResponse response);

    void onFailure(ApiCall call, Throwable th);
}
