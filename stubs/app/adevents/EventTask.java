// Stand-in for the ads SDK's overlay event runnable.
package app.adevents;

import java.util.Map;

/**
 * Stand-in for the ads SDK's overlay event runnable: delivers a named event with its values for
 * an overlay controller. The SDK's listeners are not here, so the event is kept as the last one
 * sent.
 */
public class EventTask implements Runnable {
    public static String lastEvent;
    public static Map lastValues;
    public final Object controller;
    public final String name;
    public final Map values;
    public final int kind;

    public EventTask(Object controller, String name, Map values, int kind) {
        this.controller = controller;
        this.name = name;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public void run() {
        lastEvent = name;
        lastValues = values;
    }
}
