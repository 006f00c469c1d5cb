/*
 * Stand-in for Room's pooled query (RoomSQLiteQuery) as the app's copied WorkManager DAO code uses
 * it: the SQL text and the arguments bound to it; release() clears the arguments.
 */
package app.room;

public final class QueryStatement {
    public final String sql;
    public final Object[] args;

    private QueryStatement(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount + 1];
    }

    public static QueryStatement acquire(int argCount, String sql) {
        return new QueryStatement(sql, argCount);
    }

    public void bindNull(int index) {
        args[index] = null;
    }

    public void bindString(int index, String value) {
        args[index] = value;
    }

    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
