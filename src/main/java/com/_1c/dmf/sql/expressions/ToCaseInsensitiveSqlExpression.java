package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * SQL-выражение, каст выражения к нечувствительному к регистру типу.
 * Библиотека SqlSyntax {@code toCaseInsensitive()}.
 *
 */

@SupportedDatabases(DatabaseType.DBENG8)
public final class ToCaseInsensitiveSqlExpression extends UnarySqlExpression {

    // @checkstyle.off: HiddenFieldCheck
    ToCaseInsensitiveSqlExpression(SqlExpression operand) {
        // Only DBENG8 supports this cast, going by the annotation on the class.
        super(operand);
    }
    // @checkstyle.on: HiddenFieldCheck

    @Override
    public String toString() {
        return "toCaseInsensitive" + "(" + getOperand() + ")";
    }
}
