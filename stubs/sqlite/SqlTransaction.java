// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (library internal, renamed by R8; androidx.sqlite is not served
// in the build): only the members the app calls.
package sqlite;

import android.database.Cursor;

public interface SqlTransaction {
    void execSQL(String sql);

    Cursor query(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
