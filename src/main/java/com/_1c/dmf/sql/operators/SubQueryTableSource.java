/*
 * Places a required query under an alias as a table source, printed as from(alias, query). The
 * alias goes to AliasedTableSource, and this class extends that superclass's equals and hashCode
 * with the query.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Query used as a table source under an alias.
 */
@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8, DatabaseType.H2 })
public final class SubQueryTableSource extends AliasedTableSource {

    private final SqlQuery query;

    SubQueryTableSource(SqlIdentifier alias, SqlQuery query) {
        super(alias);
        // super(alias) has to run first, so the superclass handles the alias before the query is
        // checked here.
        Preconditions.checkNotNull(query, "query must not be null");

        this.query = query;
    }

    public SqlQuery getQuery() {
        return query;
    }

    @Override
    public String toString() {
        return "from(" + getAlias() + ", " + query + ")";
    }

    @Override
    public boolean equals(Object o) {
        // The superclass compares the class and the alias.
        if (!super.equals(o)) return false;

        // The cast relies on super.equals having already confirmed that the classes match.
        SubQueryTableSource that = (SubQueryTableSource) o;
        return query.equals(that.query);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + query.hashCode();
        return result;
    }
}
