/*
 * Binary node that hands both operands to BinarySqlOperatorExpression and adds only the
 * isNotDistinctFrom(left, right) rendering; like its distinct-from counterpart, support is limited
 * to two database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class IsNotDistinctFromSqlExpression extends BinarySqlOperatorExpression {

    IsNotDistinctFromSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "isNotDistinctFrom(" + getLeft() + ", " + getRight() + ")";
    }

}
