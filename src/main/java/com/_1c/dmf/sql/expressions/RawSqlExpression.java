/*
 * Wraps a caller-supplied SQL fragment as an expression node, so statements the builder cannot
 * express can still be embedded. The string is held verbatim and is the sole basis of equality and
 * hashing.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Произвольное SQL-выражение в виде строки (raw SQL). Позволяет создавать SQL-выражения,
 * не предусмотренные средствами из SqlSyntax. Библиотека SqlSyntax {@code rawSql()}.
 *
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class RawSqlExpression extends SqlExpression {

    private final String rawSql;

    RawSqlExpression(String rawSql) {
        Preconditions.checkNotNull(rawSql, "rawSql must not be null");

        this.rawSql = rawSql;
    }

    public String getRawSql() {
        return rawSql;
    }

    @Override
    public String toString() {
        // Wraps the fragment in double quotes as is, e.g. x > 1 prints as rawSql("x > 1").
        return "rawSql(\"" + rawSql + "\")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RawSqlExpression)) {
            return false;
        }

        RawSqlExpression that = (RawSqlExpression) o;
        // Exact, case-sensitive string comparison, so fragments that differ only in whitespace or
        // keyword case are unequal.
        return rawSql.equals(that.rawSql);
    }

    @Override
    public int hashCode() {
        return rawSql.hashCode();
    }
}
