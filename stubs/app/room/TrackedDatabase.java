// Stand-in for the parts of a RoomDatabase its invalidation tracker uses: the close lock, the open
// helper's writable database and whether refreshes run in a transaction.
package app.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import sqlite.SqlTransaction;

public class TrackedDatabase {
    public final ReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final Helper helper;
    public boolean useTransaction;

    public TrackedDatabase(SQLiteDatabase database) {
        this.helper = new Helper(database);
    }

    public Cursor query(RoomSqlQuery query) {
        return ((SQLiteDatabase) helper.writableDatabase().delegate).rawQuery(query.sql, null);
    }

    /** The open helper: hands out the framework database wrapped as SqlTransaction. */
    public static class Helper {
        private final FrameworkDatabase database;

        public Helper(SQLiteDatabase database) {
            this.database = new FrameworkDatabase(database);
        }

        public FrameworkDatabase writableDatabase() {
            return database;
        }
    }

    /** Room's FrameworkSQLiteDatabase: the framework database behind the support interface. */
    public static class FrameworkDatabase implements SqlTransaction {
        public final Object delegate;

        public FrameworkDatabase(SQLiteDatabase delegate) {
            this.delegate = delegate;
        }

        @Override
        public void execSQL(String sql) {
            ((SQLiteDatabase) delegate).execSQL(sql);
        }

        @Override
        public Cursor query(String sql) {
            return ((SQLiteDatabase) delegate).rawQuery(sql, null);
        }

        @Override
        public void beginTransaction() {
            ((SQLiteDatabase) delegate).beginTransaction();
        }

        @Override
        public void setTransactionSuccessful() {
            ((SQLiteDatabase) delegate).setTransactionSuccessful();
        }

        @Override
        public void endTransaction() {
            ((SQLiteDatabase) delegate).endTransaction();
        }
    }
}
