/*
 * Represents binary subtraction for four database types. The operator base class holds the
 * operands, and this class supplies only the subtract(...) text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Бинарный минус SQL-выражение. Библиотека SqlSyntax{@code subtract()}.
 *
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class SubtractSqlExpression extends BinarySqlOperatorExpression {

    SubtractSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        // The left operand comes first, matching left minus right, e.g. subtract(a, b).
        return "subtract" + "(" + getLeft() + ", " + getRight() + ")";
    }
}
