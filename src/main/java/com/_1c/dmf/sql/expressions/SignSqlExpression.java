/*
 * Represents a sign function of one operand, available for SQL Server and PostgreSQL. Operand
 * storage lives in the single-operand base class.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Создает выражение t-sql SIGN().
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL})
public final class SignSqlExpression extends UnarySqlExpression {

    // @checkstyle.off: HiddenFieldCheck
    SignSqlExpression(SqlExpression operand) {
        super(operand);
    }
    // @checkstyle.on: HiddenFieldCheck

    @Override
    public String toString() {
        // E.g. an operand printing as delta gives sign(delta).
        return "sign" + "(" + getOperand() + ")";
    }
}
