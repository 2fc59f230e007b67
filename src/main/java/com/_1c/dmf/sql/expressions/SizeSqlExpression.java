package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * SQL-выражение размера значения. Библиотека SqlSyntax{@code size()}.
 * Возвращает длину значения в байтах.
 * Не работает с длиной строки.
 */

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.DBENG8})
public final class SizeSqlExpression extends UnarySqlExpression {
    // @checkstyle.off: HiddenFieldCheck
    SizeSqlExpression(SqlExpression operand) {
        // The result is a byte size, so it differs from string length for multibyte text.
        super(operand);
    }
    // @checkstyle.on: HiddenFieldCheck

    @Override
    public String toString() {
        return "size" + "(" + getOperand() + ")";
    }
}
