/*
 * Stand-in for Google Analytics for Firebase (play-services-measurement) internals, under the
 * names the app's merged adapter uses. No measurement backend here: log lines go to logcat.
 */
package app.sticker.overlay;

import java.io.IOException;
import java.util.Map;

/** The component that handles an upload's response. */
public interface ResponseHandler {
    void handleResponse(String msg, int code, IOException e, byte[] body, Map headers);
}
