// Stand-in for a gRPC-java internal: Attributes of an address group.
package app.rpc;

import java.util.HashMap;

public final class CallAttributes {
    public final HashMap<String, Object> values = new HashMap<>();

    @Override
    public String toString() {
        return this.values.toString();
    }
}
