/*
 * Binary node that hands its operands to BinarySqlOperatorExpression and adds only the
 * multiply(left, right) rendering; it is declared for all four database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class MultiplySqlExpression extends BinarySqlOperatorExpression {

    MultiplySqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "multiply(" + getLeft() + ", " + getRight() + ")";
    }

}
