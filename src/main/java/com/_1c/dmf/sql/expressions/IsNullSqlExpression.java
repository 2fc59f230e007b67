/*
 * Unary node that passes its single operand to UnarySqlExpression and contributes only the
 * isNull(operand) rendering; it is declared for all four database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class IsNullSqlExpression extends UnarySqlExpression {

    IsNullSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "isNull(" + getOperand() + ")";
    }

}
