/*
 * Binary node whose left and right operands are kept by BinarySqlOperatorExpression; this class
 * supplies only the leftShift(left, right) text and limits support to two database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class LeftShiftSqlExpression extends BinarySqlOperatorExpression {

    LeftShiftSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "leftShift(" + getLeft() + ", " + getRight() + ")";
    }

}
