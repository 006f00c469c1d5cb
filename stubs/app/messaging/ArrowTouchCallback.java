package app.messaging;

import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Messaging's internal TopicOperation (a queued "operation!topic" entry),
 * under the name the app's code uses. Only the members called.
 */
public final class ArrowTouchCallback {
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    public final String operation;
    public final String topic;

    public ArrowTouchCallback(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
