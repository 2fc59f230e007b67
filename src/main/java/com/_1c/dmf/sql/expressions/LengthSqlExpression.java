/*
 * Unary node over one operand held by UnarySqlExpression, rendering as length(operand); unlike the
 * trim node, it is declared for all four database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8})
public final class LengthSqlExpression extends UnarySqlExpression {

    LengthSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "length(" + getOperand() + ")";
    }

}
