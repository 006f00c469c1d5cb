// Stand-in for Volley's Request as its response delivery reads it: the delivery lock and flag,
// the marker log, and where the parsed response goes.
package network;

import java.util.ArrayList;
import java.util.List;

public class NetworkRequest {
    public final Object lock = new Object();
    public boolean delivered;
    public final List<String> markers = new ArrayList<>();
    public boolean canceled;
    public Object response;
    public Throwable error;

    public void addMarker(String marker) {
        markers.add(marker);
    }
}
