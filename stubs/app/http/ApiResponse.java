// Stand-in for Retrofit's Response.
package app.http;

/**
 * Stand-in for Retrofit's Response: the raw OkHttp response and the converted body.
 */
public class ApiResponse {
    public final okhttp3.Response raw;
    public final Object body;

    public ApiResponse(okhttp3.Response raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
