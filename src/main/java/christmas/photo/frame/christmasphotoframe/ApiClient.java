package christmas.photo.frame.christmasphotoframe;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls the content server: method is a Volley Request.Method (1 = POST), the address is domain
 * followed by path, and params go as form fields. The answer's body comes back to the callback on
 * the main thread with the address it came from; a failure reports the error's message.
 */
public final class ApiClient {
    private static ApiClient instance;
    private RequestQueue queue;

    public interface ResponseCallback {
        void onError(String response, String url);

        void onSuccess(String response, String url);
    }

    private ApiClient() {
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public void request(Context context, int method, String domain, String path, final Map<String, String> params, final ResponseCallback callback) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        final String url = domain + path;
        StringRequest request = new StringRequest(method, url,
                response -> callback.onSuccess(response, url),
                error -> callback.onError(error.getMessage(), url)) {
            @Override
            protected Map<String, String> getParams() {
                return params == null ? new HashMap<>() : params;
            }
        };
        request.setShouldCache(method == Request.Method.GET);
        queue.add(request);
    }
}
