/*
 * Represents a two-argument repetition call for SQL Server and PostgreSQL. The two-operand base
 * class stores the operands, and only the text form is defined here.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Создает выражение t-sql REPLICATE().
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL})
public final class ReplicateSqlExpression extends BinarySqlExpression {

    // @checkstyle.off: HiddenFieldCheck
    ReplicateSqlExpression(SqlExpression first, SqlExpression second) {
        super(first, second);
    }
    // @checkstyle.on: HiddenFieldCheck

    @Override
    public String toString() {
        // Prints the first operand, then the second, e.g. replicate(x, 3).
        return "replicate" + "(" + getFirst() + ", " + getSecond() + ")";
    }
}
