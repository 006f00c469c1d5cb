// Stand-in for androidx.room.util.TableInfo (library internal, renamed by R8): the expected shape of one table, and
// read(), which takes the actual shape from SQLite's PRAGMA statements.
package schema;

import android.database.Cursor;

import sqlite.SqlTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TableInfo {
    public final String name;
    public final Map<String, ColumnInfo> columns;
    public final Set<ForeignKeyInfo> foreignKeys;
    public final Set<IndexInfo> indices;

    /**
     * The given map and sets are stored as they are, so later changes to them show through and
     * callers can modify them. Room's TableInfo instead wraps them in unmodifiable views, and
     * wraps the indices only when they are not null.
     */
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(SqlTransaction database, String tableName) {
        return new TableInfo(tableName, readColumns(database, tableName), readForeignKeys(database, tableName), readIndices(database, tableName));
    }

    private static Map<String, ColumnInfo> readColumns(SqlTransaction database, String tableName) {
        Map<String, ColumnInfo> columns = new HashMap<>();
        Cursor cursor = database.query("PRAGMA table_info(`" + tableName + "`)");
        try {
            if (cursor.getColumnCount() > 0) {
                int nameIndex = cursor.getColumnIndex("name");
                int typeIndex = cursor.getColumnIndex("type");
                int notNullIndex = cursor.getColumnIndex("notnull");
                int pkIndex = cursor.getColumnIndex("pk");
                int defaultIndex = cursor.getColumnIndex("dflt_value");
                while (cursor.moveToNext()) {
                    String name = cursor.getString(nameIndex);
                    columns.put(name, new ColumnInfo(cursor.getInt(pkIndex), name, cursor.getString(typeIndex), cursor.getString(defaultIndex),
                            cursor.getInt(notNullIndex) != 0, 2));
                }
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static Set<ForeignKeyInfo> readForeignKeys(SqlTransaction database, String tableName) {
        Set<ForeignKeyInfo> foreignKeys = new HashSet<>();
        Cursor cursor = database.query("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            int idIndex = cursor.getColumnIndex("id");
            int seqIndex = cursor.getColumnIndex("seq");
            int tableIndex = cursor.getColumnIndex("table");
            int onDeleteIndex = cursor.getColumnIndex("on_delete");
            int onUpdateIndex = cursor.getColumnIndex("on_update");
            int fromIndex = cursor.getColumnIndex("from");
            int toIndex = cursor.getColumnIndex("to");
            // rows of one key, ordered by seq
            Map<Integer, TreeMap<Integer, String[]>> byId = new TreeMap<>();
            Map<Integer, String[]> heads = new HashMap<>();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                TreeMap<Integer, String[]> rows = byId.get(id);
                if (rows == null) {
                    rows = new TreeMap<>();
                    byId.put(id, rows);
                    heads.put(id, new String[]{cursor.getString(tableIndex), cursor.getString(onDeleteIndex), cursor.getString(onUpdateIndex)});
                }
                rows.put(cursor.getInt(seqIndex), new String[]{cursor.getString(fromIndex), cursor.getString(toIndex)});
            }
            for (Map.Entry<Integer, TreeMap<Integer, String[]>> entry : byId.entrySet()) {
                List<String> from = new ArrayList<>();
                List<String> to = new ArrayList<>();
                for (String[] pair : entry.getValue().values()) {
                    from.add(pair[0]);
                    to.add(pair[1]);
                }
                String[] head = heads.get(entry.getKey());
                foreignKeys.add(new ForeignKeyInfo(head[0], head[1], from, head[2], to));
            }
        } finally {
            cursor.close();
        }
        return foreignKeys;
    }

    private static Set<IndexInfo> readIndices(SqlTransaction database, String tableName) {
        Cursor cursor = database.query("PRAGMA index_list(`" + tableName + "`)");
        List<String[]> names = new ArrayList<>();
        try {
            int nameIndex = cursor.getColumnIndex("name");
            int originIndex = cursor.getColumnIndex("origin");
            int uniqueIndex = cursor.getColumnIndex("unique");
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                return null;
            }
            while (cursor.moveToNext()) {
                // only indices made by CREATE INDEX
                if ("c".equals(cursor.getString(originIndex))) {
                    names.add(new String[]{cursor.getString(nameIndex), String.valueOf(cursor.getInt(uniqueIndex))});
                }
            }
        } finally {
            cursor.close();
        }
        Set<IndexInfo> indices = new HashSet<>();
        for (String[] entry : names) {
            Cursor info = database.query("PRAGMA index_xinfo(`" + entry[0] + "`)");
            try {
                int seqnoIndex = info.getColumnIndex("seqno");
                int cidIndex = info.getColumnIndex("cid");
                int colNameIndex = info.getColumnIndex("name");
                if (seqnoIndex == -1 || cidIndex == -1 || colNameIndex == -1) {
                    return null;
                }
                TreeMap<Integer, String> columns = new TreeMap<>();
                while (info.moveToNext()) {
                    if (info.getInt(cidIndex) >= 0) {
                        columns.put(info.getInt(seqnoIndex), info.getString(colNameIndex));
                    }
                }
                indices.add(new IndexInfo(new ArrayList<>(columns.values()), "1".equals(entry[1]), entry[0]));
            } finally {
                info.close();
            }
        }
        return indices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        if (!this.name.equals(other.name) || !this.columns.equals(other.columns) || !this.foreignKeys.equals(other.foreignKeys)) {
            return false;
        }
        if (this.indices == null || other.indices == null) {
            return true;
        }
        return this.indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return ((this.name.hashCode() * 31) + this.columns.hashCode()) * 31 + this.foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + this.name + "', columns=" + this.columns + ", foreignKeys=" + this.foreignKeys + ", indices=" + this.indices + "}";
    }
}
