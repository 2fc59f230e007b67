/*
 * Describes a CREATE INDEX statement as an immutable value: an index name, its table and a
 * non-empty, ordered column list. Flags record uniqueness, clustering, dropping an existing index
 * and creating only if the index is missing. The constructor requires the name, table and columns
 * to be non-null and the column list to be non-empty. Equality and hashing cover every field.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8, DatabaseType.H2 })
public final class CreateIndexOperator extends DdlOperator {

    private final SqlIdentifier indexName;
    private final TableDescription table;
    private final boolean unique;
    private final boolean clustered;
    // Column order matters: equals compares the lists in order, so columns (a, b) and (b, a) give
    // different operators.
    private final ImmutableList<SqlIdentifier> columns;
    private final boolean dropExisting;
    private final boolean createIfNotExist;

    CreateIndexOperator(SqlIdentifier indexName, TableDescription table, boolean unique, boolean clustered,
            ImmutableList<SqlIdentifier> columns, boolean dropExisting, boolean createIfNotExist) {

        Preconditions.checkNotNull(indexName, "indexName must not be null");
        Preconditions.checkNotNull(table, "table must not be null");
        Preconditions.checkNotNull(columns, "columns must not be null");
        Preconditions.checkArgument(!columns.isEmpty(), "columns must not be empty");

        this.table = table;
        this.indexName = indexName;
        this.clustered = clustered;
        this.unique = unique;
        this.columns = columns;
        this.dropExisting = dropExisting;
        this.createIfNotExist = createIfNotExist;
    }

    public SqlIdentifier getIndexName() {
        return indexName;
    }

    public TableDescription getTable() {
        return table;
    }

    public SqlIdentifier getTableName() {
        return table.getTableName();
    }

    public boolean isClustered() {
        return clustered;
    }

    public boolean isUnique() {
        return unique;
    }

    // Returns the same list instance as getColumns.
    public List<SqlIdentifier> getColumnNames() {
        return columns;
    }

    public List<SqlIdentifier> getColumns() {
        return columns;
    }

    public boolean isDropExisting() {
        return dropExisting;
    }

    public boolean isCreateIfNotExist() {
        return createIfNotExist;
    }

    @Override
    public String toString() {
        // Begins with the index name and table, then adds one column(...) part per column.
        StringBuilder sb = new StringBuilder(String.format("createIndex(%s, table(%s)", indexName, table));
        for (SqlIdentifier columnName : columns) {
            sb.append(String.format(", column(%s)", columnName));
        }
        // Each set flag appends a bare true; for index i on table t with columns a and b and only
        // dropExisting set, the output is createIndex(i, table(t), column(a), column(b), true).
        // unique and clustered are not written.
        if (dropExisting) {
            sb.append(", true");
        }
        if (createIfNotExist) {
            sb.append(", true");
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Since the class is final, instanceof is enough to keep equals symmetric.
        if (!(o instanceof CreateIndexOperator)) return false;

        CreateIndexOperator that = (CreateIndexOperator) o;
        if (unique != that.unique) return false;
        if (clustered != that.clustered) return false;
        if (dropExisting != that.dropExisting) return false;
        if (createIfNotExist != that.createIfNotExist) return false;
        if (!indexName.equals(that.indexName)) return false;
        if (!table.equals(that.table)) return false;
        return columns.equals(that.columns);
    }

    @Override
    public int hashCode() {
        int result = indexName.hashCode();
        result = 31 * result + table.hashCode();
        result = 31 * result + (unique ? 1 : 0);
        result = 31 * result + (clustered ? 1 : 0);
        result = 31 * result + columns.hashCode();
        result = 31 * result + (dropExisting ? 1 : 0);
        result = 31 * result + (createIfNotExist ? 1 : 0);
        return result;
    }
}
