// Stand-in for a datatransport backend: decorates an event before it is stored (here unchanged).
package app.transport.impl;

import app.transport.EventPayload;
import app.transport.backends.TransportFactory;

public class TransportImpl implements TransportFactory {
    public EventPayload createEvent(EventPayload event) {
        return event;
    }
}
