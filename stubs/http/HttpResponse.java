// Stand-in for Retrofit's Response: the raw OkHttp response and its converted body.
package http;

public class HttpResponse {
    public final okhttp3.Response rawResponse;
    public final Object body;

    public HttpResponse(okhttp3.Response rawResponse, Object body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }
}
