/*
 * Wraps a single required SqlQuery and renders it as notExists(subQuery). Equality and hash are
 * exactly those of the wrapped query, so two nodes over equal queries can stand in for each other.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class NotExistSqlExpression extends SqlExpression {

    private final SqlQuery subQuery;

    // A null query fails at construction with NullPointerException, so later getSubQuery, equals
    // and hashCode calls never see null.
    NotExistSqlExpression(SqlQuery subQuery) {
        Preconditions.checkNotNull(subQuery, "subQuery must not be null");
        this.subQuery = subQuery;
    }

    public SqlQuery getSubQuery() {
        return subQuery;
    }

    @Override
    public String toString() {
        return "notExists(" + subQuery + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotExistSqlExpression)) {
            return false;
        }

        NotExistSqlExpression that = (NotExistSqlExpression) o;

        return subQuery.equals(that.subQuery);
    }

    @Override
    public int hashCode() {
        return subQuery.hashCode();
    }

}
