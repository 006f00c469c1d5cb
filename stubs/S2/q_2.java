// Stand-in for the data transport runtime (TransportRuntime): initialised once, it hands out
// transport factories; events sent through them go nowhere here.
package S2;

import android.content.Context;

public class q_2 {
    private static q_2 instance;

    public static void b(Context context) {
        if (instance == null) {
            instance = new q_2();
        }
    }

    public static q_2 a() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory c(Object destination) {
        return new Factory();
    }

    /** TransportFactory: a named transport with its encoding and payload transformer. */
    public static class Factory {
        public Object a(String name, Object encoding, Object transformer) {
            return name;
        }
    }
}
