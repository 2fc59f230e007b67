package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Выражение toUpper(), приводящее строку к верхнему регистру.
 * Библиотека SqlSyntax {@code toUpper()}.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class ToUpperSqlExpression extends UnarySqlExpression {

    // @checkstyle.off: HiddenFieldCheck
    ToUpperSqlExpression(SqlExpression operand) {
        // The operand is held by UnarySqlExpression and printed under the SqlSyntax name toUpper.
        super(operand);
    }
    // @checkstyle.on: HiddenFieldCheck

    @Override
    public String toString() {
        return "toUpper" + "(" + getOperand() + ")";
    }
}
