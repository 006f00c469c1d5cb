package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.BitmapScaler;
import app.concurrent.ApiClient;

/**
 * Client of the content server's frame catalogue: posts params to baseUrl + path off the main
 * thread and hands the body (onResponse) or the failure (onFailure) to the handler on the main
 * thread.
 */
public final class NetworkClient {
    private static NetworkClient instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized NetworkClient getInstance() {
        if (instance == null) {
            instance = new NetworkClient();
        }
        return instance;
    }

    public final void sendRequest(Context context, String baseUrl, String path, Map<String, String> params, BitmapScaler handler) {
        final String url = baseUrl + path;
        this.executor.execute(() -> {
            String body = ApiClient.fetch(url, params, true);
            this.mainHandler.post(() -> {
                if (body != null) {
                    handler.onResponse(body);
                } else {
                    handler.onFailure();
                }
            });
        });
    }
}
