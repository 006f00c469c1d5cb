/*
 * Stand-in for WorkManager's generated Room database (androidx.work.impl.WorkDatabase_Impl, as the
 * app's copied DAO code calls it under its minified member names). WorkManager and Room are not in
 * this build, so this database holds no rows: g(query) answers an empty cursor, and the
 * transaction calls b (assert not on main thread), c (begin), h (mark successful) and f (end) do
 * nothing. g also names the database's open/create callback list, as in the minified class.
 */
package androidx.work.impl;

import android.database.Cursor;
import android.database.MatrixCursor;

import java.util.List;

public class WorkDatabase_Impl {
    public List g;

    public void b() {
    }

    public void c() {
    }

    public void f() {
    }

    public void h() {
    }

    public Cursor g(Object query) {
        return new MatrixCursor(new String[0]);
    }
}
