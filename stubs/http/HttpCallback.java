// Stand-in for Retrofit's Callback: told the response of a call or why it failed.
package http;

public interface HttpCallback {
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, Throwable error);
}
