package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * SQL-выражение, каст выражения к чувствительному к регистру типу.
 * Библиотека SqlSyntax {@code toCaseSensitive()}.
 *
 */

@SupportedDatabases(DatabaseType.DBENG8)
public final class ToCaseSensitiveSqlExpression extends UnarySqlExpression {

    // @checkstyle.off: HiddenFieldCheck
    ToCaseSensitiveSqlExpression(SqlExpression operand) {
        // The counterpart of toCaseInsensitive; it is also limited to DBENG8 by the annotation.
        super(operand);
    }
    // @checkstyle.on: HiddenFieldCheck

    @Override
    public String toString() {
        return "toCaseSensitive" + "(" + getOperand() + ")";
    }
}
