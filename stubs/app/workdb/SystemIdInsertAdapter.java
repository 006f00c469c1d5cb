/*
 * Stand-in for the generated Room insert adapter of WorkManager's SystemIdInfo table. The
 * stand-in database (androidx.work.impl.WorkDatabase_Impl) keeps no rows, so insert stores
 * nothing.
 */
package app.workdb;

import androidx.work.impl.WorkDatabase_Impl;

public final class SystemIdInsertAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public SystemIdInsertAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public void insert(SystemIdRecord record) {
    }
}
