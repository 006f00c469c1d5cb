// Stand-in for Retrofit's HttpException.
package app.results;

import http.HttpResponse;

/**
 * Stand-in for Retrofit's HttpException: a response whose status was not successful.
 */
public class HttpStatusException extends RuntimeException {
    public final int code;

    public HttpStatusException(HttpResponse response) {
        super("HTTP " + response.raw.code() + " " + response.raw.message());
        this.code = response.raw.code();
    }
}
