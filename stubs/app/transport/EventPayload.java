// Stand-in for datatransport's EventInternal: one event's transport name and encoded payload.
package app.transport;

public class EventPayload {
    public final String transportName;
    public final byte[] payload;

    public EventPayload(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }
}
