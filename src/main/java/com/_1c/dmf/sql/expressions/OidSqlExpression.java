/*
 * Represents PostgreSQL's hidden oid column for the table bound to one alias. The alias is the
 * only state, so equality and hashing depend on it alone.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * SQL-выражение, представлено invisible-колонкой "oid".
 *
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class OidSqlExpression extends SqlExpression {

    private final SqlIdentifier tableAlias;

    /**
     * Package-private, so instances are built from within this package. A null alias fails here
     * with a NullPointerException, so equals and hashCode can dereference it without a guard.
     */
    OidSqlExpression(SqlIdentifier tableAlias) {
        Preconditions.checkNotNull(tableAlias, "tableAlias must not be null");

        this.tableAlias = tableAlias;
    }

    public SqlIdentifier getTableAlias() {
        return tableAlias;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OidSqlExpression)) {
            return false;
        }

        OidSqlExpression that = (OidSqlExpression) o;
        return this.tableAlias.equals(that.tableAlias);
    }

    @Override
    public int hashCode() {
        return tableAlias.hashCode();
    }

}
