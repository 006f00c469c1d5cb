package app.network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.concurrent.ApiClient;
import app.media.BitmapUtils;

/**
 * Client of the content server's cross-promotion and review API: posts params to domain + path
 * on its own threads and answers on the main thread, the body through onErrorMessage and a
 * failure through onDebugMessage.
 */
public final class RequestClient {
    public static RequestClient instance;

    public final ExecutorService executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestClient(int threads) {
        this.executor = Executors.newFixedThreadPool(threads);
    }

    public static void post(Activity activity, String domain, String path, Map<String, String> params, BitmapUtils callback) {
        final String url = domain + path;
        instance.executor.execute(() -> {
            String body = ApiClient.fetch(url, params, true);
            instance.mainHandler.post(() -> {
                if (body != null) {
                    callback.onErrorMessage(body);
                } else {
                    callback.onDebugMessage("no answer from " + url);
                }
            });
        });
    }
}
