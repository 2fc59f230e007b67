/*
 * Names a table by an optional schema and a required table name, together with a temporary flag.
 * toString picks one of two forms by that flag, while equals and hashCode use all three fields,
 * including the schema of a temporary table even though it isn't printed.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Table name with an optional schema, and whether the table is temporary.
 */
@DslClass(SqlOperators.class)
public final class TableDescription extends Evaluable {

    @Nullable
    private final SqlIdentifier schemaName;
    private final SqlIdentifier tableName;
    private final boolean temporary;

    TableDescription(@Nullable SqlIdentifier schemaName, SqlIdentifier tableName, boolean temporary) {
        // Only the table name is required; a null schema means none was given.
        Preconditions.checkNotNull(tableName, "tableName must not be null");

        this.schemaName = schemaName;
        this.tableName = tableName;
        this.temporary = temporary;
    }

    @Nullable
    public SqlIdentifier getSchemaName() {
        return schemaName;
    }

    public SqlIdentifier getTableName() {
        return tableName;
    }

    public boolean isTemporary() {
        return temporary;
    }

    @Override
    public String toString() {
        // A temporary table prints without its schema, as tempTableDescription(t).
        if (temporary) {
            // Two temporary descriptions that differ only in schema print alike but are not equal,
            // because equals still compares schemaName.
            return "tempTableDescription(" + tableName + ")";
        }
        return "tableDescription(" + (schemaName != null ? schemaName + ", " : "") + tableName + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TableDescription that = (TableDescription) o;

        if (temporary != that.temporary) return false;
        // Null-aware check: two null schemas match, while a null schema and a non-null schema do
        // not.
        if (schemaName != null ? !schemaName.equals(that.schemaName) : that.schemaName != null) return false;
        return tableName.equals(that.tableName);
    }

    @Override
    public int hashCode() {
        // A null schema counts as 0; for example, no schema, name hash n and temporary true give
        // 31 * n + 1.
        int result = schemaName != null ? schemaName.hashCode() : 0;
        result = 31 * result + tableName.hashCode();
        result = 31 * result + (temporary ? 1 : 0);
        return result;
    }
}
