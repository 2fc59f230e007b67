/*
 * Lets a whole query stand where a single-value expression is expected, such as inside a
 * condition. The wrapped query is the node's only state and drives its text form, equality and
 * hash. Two wrappers are therefore equal exactly when their queries are equal.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * SQL-подзапрос в виде SQL-выражения (используемое в WHERE-выражении числовое, строчное, или еще какое-то выражение).
 * Библиотека SqlSyntax {@code subQuery()}.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class SubQuerySqlExpression extends SqlExpression {

    private final SqlQuery subQuery;

    SubQuerySqlExpression(SqlQuery subQuery) {
        Preconditions.checkNotNull(subQuery, "subQuery must not be null");

        this.subQuery = subQuery;
    }

    public SqlQuery getSubQuery() {
        return subQuery;
    }

    @Override
    public String toString() {
        // Nests the query's own toString output inside subQuery(...).
        return "subQuery" + "(" + subQuery + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SubQuerySqlExpression)) {
            return false;
        }

        SubQuerySqlExpression that = (SubQuerySqlExpression) o;
        // Delegated to SqlQuery.equals, so two wrappers match under whatever equality that class
        // defines.
        return subQuery.equals(that.subQuery);
    }

    @Override
    public int hashCode() {
        return subQuery.hashCode();
    }
}
