// Stand-in for androidx.room.util.TableInfo.ForeignKey (library internal, renamed by R8), with the argument order the
// app uses: referenced table, on-delete, columns, on-update, referenced columns.
package schema;

import java.util.List;

public final class ForeignKeyInfo {
    public final String referenceTable;
    public final String onDelete;
    public final List<String> columnNames;
    public final String onUpdate;
    public final List<String> referenceColumnNames;

    public ForeignKeyInfo(String referenceTable, String onDelete, List<String> columnNames, String onUpdate, List<String> referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.columnNames = columnNames;
        this.onUpdate = onUpdate;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForeignKeyInfo)) {
            return false;
        }
        ForeignKeyInfo other = (ForeignKeyInfo) o;
        return this.referenceTable.equals(other.referenceTable) && this.onDelete.equals(other.onDelete) && this.onUpdate.equals(other.onUpdate)
                && this.columnNames.equals(other.columnNames) && this.referenceColumnNames.equals(other.referenceColumnNames);
    }

    @Override
    public int hashCode() {
        return (((this.referenceTable.hashCode() * 31 + this.onDelete.hashCode()) * 31 + this.onUpdate.hashCode()) * 31
                + this.columnNames.hashCode()) * 31 + this.referenceColumnNames.hashCode();
    }

    @Override
    public String toString() {
        return "ForeignKey{referenceTable='" + this.referenceTable + "', onDelete='" + this.onDelete + "', onUpdate='" + this.onUpdate
                + "', columnNames=" + this.columnNames + ", referenceColumnNames=" + this.referenceColumnNames + "}";
    }
}
