// Stand-in for the iterator of Room's observer map (SafeIterableMap): walks the observer entries.
package app.room;

import java.util.Iterator;
import java.util.Map;

public class ObserverIterator implements Iterator<Map.Entry<Object, ObserverWrapper>> {
    private final Iterator<Map.Entry<Object, ObserverWrapper>> entries;

    public ObserverIterator(Iterator<Map.Entry<Object, ObserverWrapper>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, ObserverWrapper> next() {
        return entries.next();
    }
}
