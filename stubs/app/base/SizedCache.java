// Stand-in for a small bounded cache (the location helper's recent fixes): keeps at most the
// given number of entries, dropping the eldest.
package app.base;

import java.util.LinkedHashMap;
import java.util.Map;

public class SizedCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public SizedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > this.maxSize;
    }
}
