/*
 * Stand-in for the generated Room shared statement that deletes SystemIdInfo rows. The stand-in
 * database keeps no rows, so the statement it hands out deletes none (0 rows changed).
 */
package app.workdb;

import androidx.work.impl.WorkDatabase_Impl;

import app.sqlite.SqlStatement;

public final class SystemIdDeleteStatement {
    public final WorkDatabase_Impl database;
    public final int kind;

    public SystemIdDeleteStatement(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public SqlStatement acquire() {
        return new SqlStatement() {
            public void bindNull(int index) {
            }

            public void bindString(int index, String value) {
            }

            public int executeUpdateDelete() {
                return 0;
            }
        };
    }

    public void release(SqlStatement statement) {
    }
}
