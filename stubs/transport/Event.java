// Stand-in for datatransport's Event (library internal, renamed).
package transport;

public final class Event {
    public final Object payload;
    public final BackendKey priority;
    public final Object context;

    public Event(Object payload, BackendKey priority, Object context) {
        this.payload = payload;
        this.priority = priority;
        this.context = context;
    }
}
