// Stand-in for Retrofit's Call (the HTTP client library is not served here).
package app.http;

import okhttp3.Request;

/**
 * Stand-in for Retrofit's Call (the HTTP client library is not served here): only the request
 * the call sends.
 */
public interface ApiCall {
    Request request();
}
