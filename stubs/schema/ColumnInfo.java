// Stand-in for androidx.room.util.TableInfo.Column (library internal, renamed by R8), with the argument order the app
// uses: primary key position, name, declared type, default value, not-null flag, created-from.
package schema;

import java.util.Locale;

public final class ColumnInfo {
    public final int primaryKeyPosition;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;
    public final int createdFrom;
    public final int affinity;

    public ColumnInfo(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        this.createdFrom = createdFrom;
        this.affinity = affinityOf(type);
    }

    /** SQLite's type affinity rules: 3 INTEGER, 2 TEXT, 5 BLOB, 4 REAL, 1 NUMERIC. */
    static int affinityOf(String type) {
        if (type == null) {
            return 5;
        }
        String upper = type.toUpperCase(Locale.US);
        if (upper.contains("INT")) {
            return 3;
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return 2;
        }
        if (upper.contains("BLOB")) {
            return 5;
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return 4;
        }
        return 1;
    }

    public boolean isPrimaryKey() {
        return this.primaryKeyPosition > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo other = (ColumnInfo) o;
        if (this.primaryKeyPosition != other.primaryKeyPosition || !this.name.equals(other.name) || this.notNull != other.notNull) {
            return false;
        }
        // Default values are compared here only when the two origins differ (1 against 2, in
        // either order). Room also makes two columns unequal when both have the same non-zero
        // origin and their default values differ, and this stub never checks that case.
        if (this.createdFrom == 1 && other.createdFrom == 2 && this.defaultValue != null && !this.defaultValue.equals(other.defaultValue)) {
            return false;
        }
        if (this.createdFrom == 2 && other.createdFrom == 1 && other.defaultValue != null && !other.defaultValue.equals(this.defaultValue)) {
            return false;
        }
        return this.affinity == other.affinity;
    }

    @Override
    public int hashCode() {
        return (((this.name.hashCode() * 31) + this.affinity) * 31 + (this.notNull ? 1231 : 1237)) * 31 + this.primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + this.name + "', type='" + this.type + "', affinity='" + this.affinity + "', notNull=" + this.notNull
                + ", primaryKeyPosition=" + this.primaryKeyPosition + ", defaultValue='" + this.defaultValue + "'}";
    }
}
