package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Выражение toLower(), приводящее строку к нижнему регистру.
 * Библиотека SqlSyntax {@code toLower()}.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class ToLowerSqlExpression extends UnarySqlExpression {

    // @checkstyle.off: HiddenFieldCheck
    ToLowerSqlExpression(SqlExpression operand) {
        // The operand is held by UnarySqlExpression and printed under the SqlSyntax name toLower.
        super(operand);
    }
    // @checkstyle.on: HiddenFieldCheck

    @Override
    public String toString() {
        return "toLower" + "(" + getOperand() + ")";
    }
}
