/*
 * Binary node built like the lt node but rendered as lte(left, right); its operands are stored by
 * BinarySqlOperatorExpression, and all four database types are declared.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class LteSqlExpression extends BinarySqlOperatorExpression {

    LteSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "lte(" + getLeft() + ", " + getRight() + ")";
    }

}
