// Stand-in for Firebase Sessions' SESSION_EVENT_ENCODER: a session event as JSON text.
package app.sessions;

import org.json.JSONObject;

/**
 * Writes only two top-level fields, far fewer than Firebase Sessions' encoder writes.
 */
public class SessionEventEncoder {
    public static final SessionEventEncoder instance = new SessionEventEncoder();

    public String encode(SessionEvent event) {
        try {
            JSONObject json = new JSONObject();
            json.put("event_type", event.eventType);
            json.put("session_id", event.sessionId);
            return json.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
