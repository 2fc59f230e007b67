/*
 * Two-operand node built on BinarySqlExpression rather than the operator base class; its operands
 * are read through getFirst and getSecond and rendered as nvl(first, second) for all four database
 * types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class NvlSqlExpression extends BinarySqlExpression {

    NvlSqlExpression(SqlExpression first, SqlExpression second) {
        super(first, second);
    }

    @Override
    public String toString() {
        return "nvl(" + getFirst() + ", " + getSecond() + ")";
    }

}
