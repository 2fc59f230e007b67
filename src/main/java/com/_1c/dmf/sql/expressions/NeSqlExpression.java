/*
 * Binary node whose operands are stored by BinarySqlOperatorExpression; it adds only the ne(left,
 * right) rendering and is declared for all four database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class NeSqlExpression extends BinarySqlOperatorExpression {

    NeSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "ne(" + getLeft() + ", " + getRight() + ")";
    }

}
