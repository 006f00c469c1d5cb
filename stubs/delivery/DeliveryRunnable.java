// Stand-in for Volley's ExecutorDelivery.ResponseDeliveryRunnable: hands the response (or its
// error) to the request unless it was cancelled, then runs the follow-up action.
package delivery;

import network.NetworkRequest;
import responses.ConfigHolder;
import tasks.PostAction;

public class DeliveryRunnable implements Runnable {
    private final NetworkRequest request;
    private final ConfigHolder response;
    private final PostAction callback;

    public DeliveryRunnable(NetworkRequest request, ConfigHolder response, PostAction callback, int kind) {
        this.request = request;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request.canceled) {
            request.addMarker("canceled-at-delivery");
            return;
        }
        if (response.error == null) {
            request.response = response.result;
        } else {
            request.error = response.error;
        }
        request.addMarker("done");
        if (callback != null) {
            callback.run();
        }
    }
}
