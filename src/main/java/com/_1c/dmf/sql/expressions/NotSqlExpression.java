/*
 * Unary node that passes its one operand to UnarySqlExpression and adds the not(operand)
 * rendering, declared for all four database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class NotSqlExpression extends UnarySqlExpression {

    NotSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "not(" + getOperand() + ")";
    }

}
