/*
 * Stand-in for the SQLite support library's compiled statement (SupportSQLiteStatement) as the
 * app's copied WorkManager DAO code uses it.
 */
package app.sqlite;

public interface SqlStatement {
    void bindNull(int index);

    void bindString(int index, String value);

    int executeUpdateDelete();
}
