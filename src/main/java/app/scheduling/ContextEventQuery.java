/*
 * Answers questions about one TransportContext against the scheduler's SQLite event store, picking
 * the query by kind. Kind 0 checks inside a transaction whether the context has at least one
 * stored event and returns a Boolean. Any other kind builds a DispatchTask with the context, runs
 * it through the store's query method and returns that result cast to Iterable.
 */
package app.scheduling;

import app.concurrent.DispatchTask;
import sync.Executable;
import app.runtime.TransportContext;
import app.wrapper.SQLiteEventStore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

    public final class ContextEventQuery implements Executable {
        public final SchedulerContext owner;
        public final int kind;
        public final TransportContext context;

        public ContextEventQuery(SchedulerContext schedulerContext, TransportContext context, int kind) {
            this.kind = kind;
            this.owner = schedulerContext;
            this.context = context;
        }

        @Override
        public final Object execute() {
            switch (kind) {
                case 0: {
                    TransportContext transportContext = this.context;
                    SQLiteEventStore store = (SQLiteEventStore) owner.clockStore;
                    SQLiteDatabase db = store.getWritableDatabase();
                    db.beginTransaction();
                    try {
                        Boolean result;
                        // A context with no id row cannot own events, so the answer is false
                        // without touching the events table.
                        Long contextId = SQLiteEventStore.findContextId(db, transportContext);
                        if (contextId == null) {
                            result = false;
                        } else {
                            // Selecting a constant with LIMIT 1 lets moveToNext report whether any
                            // row exists without reading event data.
                            Cursor cursor = store
                                    .getWritableDatabase()
                                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                            new String[]{contextId.toString()});
                            try {
                                result = cursor.moveToNext();
                            } finally {
                                // Closed in finally so the cursor is released even if moveToNext
                                // throws.
                                cursor.close();
                            }
                        }
                        // Reached on both branches; endTransaction in the finally commits only
                        // after this call and rolls back if an exception left it unreached.
                        db.setTransactionSuccessful();
                        return result;
                    } finally {
                        db.endTransaction();
                    }
                }

                default: {
                    SQLiteEventStore store = (SQLiteEventStore) owner.clockStore;
                    SQLiteEventStore eventStore = store;

                    // The store's query method runs the DispatchTask, and its result is returned
                    // as an Iterable for the caller to walk.
                    DispatchTask queryTask = new DispatchTask(eventStore, 23, this.context);
                    return (Iterable) eventStore.query(queryTask);
                }
            }
        }
    }
