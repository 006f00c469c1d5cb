// Stand-in for the Firebase analytics connector (library internal, renamed): keeps the
// subscribed listeners; no analytics events arrive here.
package events;

import java.util.ArrayList;
import java.util.List;

public final class EventBus {
    public final List<Object[]> listeners = new ArrayList<>();

    public Object subscribe(String origin, Object listener) {
        Object[] handle = new Object[] {origin, listener};
        listeners.add(handle);
        return handle;
    }
}
