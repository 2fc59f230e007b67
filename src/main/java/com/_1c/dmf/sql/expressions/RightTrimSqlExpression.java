/*
 * Represents right-trimming of one operand for SQL Server, PostgreSQL and SQLite. The
 * single-operand base class holds the operand, and this class supplies only its name in the text
 * form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Создает выражение t-sql RTRIM().
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class RightTrimSqlExpression extends UnarySqlExpression {

    // @checkstyle.off: HiddenFieldCheck
    RightTrimSqlExpression(SqlExpression operand) {
        super(operand);
    }
    // @checkstyle.on: HiddenFieldCheck

    @Override
    public String toString() {
        // E.g. an operand printing as col gives rightTrim(col).
        return "rightTrim" + "(" + getOperand() + ")";
    }
}
