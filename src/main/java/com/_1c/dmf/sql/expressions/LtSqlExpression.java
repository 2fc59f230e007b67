/*
 * Binary node whose operands live in BinarySqlOperatorExpression; it adds only the lt(left, right)
 * rendering and is declared for all four database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class LtSqlExpression extends BinarySqlOperatorExpression {

    LtSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "lt(" + getLeft() + ", " + getRight() + ")";
    }

}
