// Stand-in for androidx.room.util.TableInfo.Index (library internal, renamed by R8), with the argument order the app
// uses: columns, unique flag, index name.
package schema;

import java.util.List;

public final class IndexInfo {
    public static final String DEFAULT_PREFIX = "index_";
    public final List<String> columns;
    public final boolean unique;
    public final String name;

    public IndexInfo(List<String> columns, boolean unique, String name) {
        this.columns = columns;
        this.unique = unique;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexInfo)) {
            return false;
        }
        IndexInfo other = (IndexInfo) o;
        if (this.unique != other.unique || !this.columns.equals(other.columns)) {
            return false;
        }
        // generated names are compared by prefix only, as Room does
        if (this.name.startsWith(DEFAULT_PREFIX)) {
            return other.name.startsWith(DEFAULT_PREFIX);
        }
        return this.name.equals(other.name);
    }

    @Override
    public int hashCode() {
        int h = this.name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : this.name.hashCode();
        return ((h * 31) + (this.unique ? 1 : 0)) * 31 + this.columns.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + "}";
    }
}
