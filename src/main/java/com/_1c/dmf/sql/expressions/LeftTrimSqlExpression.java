/*
 * Unary node over one operand held by UnarySqlExpression, rendering as leftTrim(operand); the
 * annotation leaves DBENG8 out of its supported databases.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class LeftTrimSqlExpression extends UnarySqlExpression {

    LeftTrimSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "leftTrim(" + getOperand() + ")";
    }

}
