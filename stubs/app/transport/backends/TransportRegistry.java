// Stand-in for datatransport's BackendRegistry: the backends by name. None is registered here.
package app.transport.backends;

import java.util.HashMap;

public class TransportRegistry {
    public final HashMap<String, TransportFactory> backends = new HashMap<>();

    public TransportFactory get(String name) {
        return this.backends.get(name);
    }
}
