/*
 * Runs HTTP calls to the content server off the main thread and reports the result on the main
 * thread. request joins domain and path and hands fetch to a two-thread pool. It then posts the
 * outcome to the main looper: a non-null body goes to onSuccess with the path, and null goes to
 * onFailure. fetch encodes the params once, as a form body for POST or as the query string
 * otherwise, and turns every error or non-200 status into null.
 */
package app.concurrent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import api.DialogUtils;

/**
 * Client of the content server's store API. A request runs on a background thread and its answer
 * is handed to the callback on the main thread: onSuccess with the body and the request's path
 * (e.g. "/api/get-components", what the handlers compare), or onFailure with the path when the call
 * fails or the server does not answer 200.
 */
public final class ApiClient {
    public static final int METHOD_POST = 0;
    public static final int METHOD_GET = 1;

    private static ApiClient instance;

    /**
     * Two worker threads, so at most two fetches run at once and later requests wait in the queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Lazily creates the shared instance; synchronized so two first callers cannot build two
     * clients.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public final void request(Context context, String domain, String path, Map<String, String> params, int method, DialogUtils callback) {
        final String apiUrl = domain + path;
        this.executor.execute(() -> {
            // Any method value other than METHOD_POST is sent as a GET.
            String body = fetch(apiUrl, params, method == METHOD_POST);
            // The callback runs on the main thread whatever the outcome.
            this.mainHandler.post(() -> {
                if (body != null) {
                    callback.onSuccess(body, path);
                } else {
                    callback.onFailure(path);
                }
            });
        });
    }

    /**
     * Sends params as a form body (post) or as the query string, and returns the body of a 200
     * answer, or null.
     */
    public static String fetch(String apiUrl, Map<String, String> params, boolean post) {
        HttpURLConnection connection = null;
        try {
            String query = encode(params);
            String target = apiUrl;
            // For a GET to an address already holding "?x=2" with params {a=1}, "&a=1" is
            // appended; without a "?" the suffix would be "?a=1".
            if (!post && !query.isEmpty()) {
                target = apiUrl + (apiUrl.contains("?") ? "&" : "?") + query;
            }
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.getBytes("UTF-8"));
                }
            }
            // Any status but 200, even another 2xx, counts as failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return buffer.toString("UTF-8");
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encode(Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Null params give an empty string, so no query is added and a POST sends an empty body.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // String.valueOf turns a null key or value into the text "null" instead of
                // failing.
                sb.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"));
                sb.append('=');
                sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return sb.toString();
    }
}
