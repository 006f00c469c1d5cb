// Stand-in for datatransport's TransportFactoryImpl (library internal, renamed): there is no
// backend here, so a scheduled event is dropped and reported as such to the callback.
package runtime;

import android.util.Log;

import transport.Encoding;
import transport.Event;
import transport.TransportFactory;

public class TransportFactoryImpl implements TransportFactory {
    public Transport getTransport(String name, Encoding encoding, Object transformer) {
        return new Transport(name);
    }

    public static final class Transport {
        public final String name;

        public Transport(String name) {
            this.name = name;
        }

        public void schedule(Event event, Object callback) {
            Log.d("TransportRuntime", "No backend for " + name + "; event dropped.");
        }
    }
}
