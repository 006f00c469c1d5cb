// Stand-in for the measurement SDK's clock (DefaultClock), as the setup step reads it.
package util;

public class ObjectWrapper {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
