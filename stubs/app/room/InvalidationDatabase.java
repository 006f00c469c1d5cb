// Stand-in for Room's InvalidationTracker as its refresh step reads it: the database, the
// statement that clears the invalidated flags, the pending-refresh flag and the observers.
package app.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationDatabase {
    public final TrackedDatabase database;
    public final SQLiteStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Observers observers = new Observers();

    public InvalidationDatabase(SQLiteDatabase db) {
        this.database = new TrackedDatabase(db);
        this.cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1 ");
    }

    public boolean isOpen() {
        return ((SQLiteDatabase) database.helper.writableDatabase().delegate).isOpen();
    }

    /** Room's observer map, walked with its own iterator. */
    public static class Observers {
        public final LinkedHashMap<Object, ObserverWrapper> map = new LinkedHashMap<>();

        public Iterator<Map.Entry<Object, ObserverWrapper>> iterator() {
            return new ObserverIterator(map.entrySet().iterator());
        }
    }
}
