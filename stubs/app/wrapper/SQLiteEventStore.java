// Stand-in for datatransport's SQLiteEventStore: the event store and its guard, on an in-memory
// SQLite database with the tables the callers query (transport_contexts, events,
// log_event_dropped, global_log_event_state). Nothing uploads here, so events only wait.
package app.wrapper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import app.events.LogReason;
import app.guard.TaskGuard;
import app.runtime.TransportContext;
import app.time.Clock;
import sync.Executable;

public class SQLiteEventStore extends SQLiteOpenHelper implements ClockStore, TaskGuard {
    public final Clock clock;

    public SQLiteEventStore(Context context, Clock clock) {
        // A null name gives an in-memory database, so stored rows last only while it is open,
        // unlike datatransport's file-backed store.
        super(context, null, null, 1);
        this.clock = clock;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT, next_request_ms INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, payload BLOB NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        ContentValues state = new ContentValues();
        state.put("last_metrics_upload_ms", this.clock.now());
        db.insert("global_log_event_state", null, state);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The row id of the context, or null when none is stored. */
    public static Long findContextId(SQLiteDatabase db, TransportContext transportContext) {
        String extras = transportContext.extras == null ? "" : Base64.encodeToString(transportContext.extras, Base64.DEFAULT);
        // A null extras value and an empty one match alike here; datatransport matches null extras
        // with "extras is null".
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ? and ifnull(extras, '') = ?",
                new String[]{transportContext.backendName, String.valueOf(transportContext.priority.ordinal()), extras}, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the database inside one transaction. */
    public Object query(Object function) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = ((RowMapper) function).apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Counts one more dropped event for the log source and reason. */
    public void recordDropped(long count, LogReason reason, String logSource) {
        SQLiteDatabase db = getWritableDatabase();
        // This lookup and the update or insert run outside a transaction, while datatransport
        // wraps them in one.
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, String.valueOf(reason.ordinal())});
        try {
            if (cursor.moveToNext()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.ordinal()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
        } finally {
            cursor.close();
        }
    }

    /** The guard: runs the critical section under the store's lock. */
    public synchronized Object runGuarded(Object criticalSection) {
        // Only this object's monitor guards the section; datatransport runs it inside a database
        // transaction.
        return ((Executable) criticalSection).execute();
    }

    public synchronized Object schedule(Executable criticalSection) {
        return criticalSection.execute();
    }

    /** Runs the work inside one database transaction. */
    public void runInTransaction(Runnable work) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            work.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
