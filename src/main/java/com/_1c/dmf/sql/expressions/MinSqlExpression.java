/*
 * Unary node whose single operand is kept by UnarySqlExpression; it contributes only the
 * min(operand) rendering and is declared for all four database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class MinSqlExpression extends UnarySqlExpression {

    MinSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "min(" + getOperand() + ")";
    }

}
