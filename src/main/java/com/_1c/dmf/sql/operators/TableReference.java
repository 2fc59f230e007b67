/*
 * Gives a TableDescription an alias so it can act as a table source, printed as table(alias,
 * description). Alias handling comes from AliasedTableSource, and equality and hashing add the
 * description on top of it.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Table named under an alias in a FROM clause or as the target of UPDATE and DELETE.
 */
@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8, DatabaseType.H2 })
public final class TableReference extends AliasedTableSource {

    private final TableDescription tableDescription;

    TableReference(SqlIdentifier alias, TableDescription tableDescription) {
        super(alias);
        // The description is checked after super(alias) because the superclass constructor must
        // run first.
        Preconditions.checkNotNull(tableDescription, "tableDescription must not be null");

        this.tableDescription = tableDescription;
    }

    public TableDescription getTableDescription() {
        return tableDescription;
    }

    @Override
    public String toString() {
        return "table(" + getAlias() + ", " + tableDescription + ")";
    }

    @Override
    public boolean equals(Object o) {
        // The superclass compares the class and the alias.
        if (!super.equals(o)) return false;

        TableReference that = (TableReference) o;
        return tableDescription.equals(that.tableDescription);
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash, so the result is 31 * super hash + description hash.
        int result = super.hashCode();
        result = 31 * result + tableDescription.hashCode();
        return result;
    }
}
