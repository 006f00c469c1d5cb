// Stand-in for Room's Migration: one step that rewrites the schema.
package r0;

import sqlite.SqlTransaction;

public abstract class a_2 {
    public abstract void a(SqlTransaction database);
}
