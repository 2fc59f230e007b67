/*
 * Represents a two-argument rounding call for four database types. The two-operand base class
 * keeps both operands, and only the text form is defined here.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Создает выражение t-sql ROUND().
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class RoundSqlExpression extends BinarySqlExpression {

    // @checkstyle.off: HiddenFieldCheck
    RoundSqlExpression(SqlExpression first, SqlExpression second) {
        super(first, second);
    }
    // @checkstyle.on: HiddenFieldCheck

    @Override
    public String toString() {
        // The second operand is printed after the value, e.g. round(price, 2).
        return "round" + "(" + getFirst() + ", " + getSecond() + ")";
    }
}
