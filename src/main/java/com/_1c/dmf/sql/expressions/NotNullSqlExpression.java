/*
 * Unary node whose operand is held by UnarySqlExpression; it adds only the notNull(operand)
 * rendering and is declared for all four database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class NotNullSqlExpression extends UnarySqlExpression {

    NotNullSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "notNull(" + getOperand() + ")";
    }

}
