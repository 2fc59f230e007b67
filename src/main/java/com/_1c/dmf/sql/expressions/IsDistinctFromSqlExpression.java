/*
 * Binary node that passes its operands to BinarySqlOperatorExpression and adds only an
 * isDistinctFrom(left, right) rendering; support is limited to two database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class IsDistinctFromSqlExpression extends BinarySqlOperatorExpression {

    IsDistinctFromSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "isDistinctFrom(" + getLeft() + ", " + getRight() + ")";
    }

}
