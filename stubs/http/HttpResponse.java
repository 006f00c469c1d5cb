// Stand-in for Retrofit's Response: the raw OkHttp response and its converted body.
package http;

public class HttpResponse {
    public final okhttp3.Response raw;
    public final Object body;

    public HttpResponse(okhttp3.Response raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
