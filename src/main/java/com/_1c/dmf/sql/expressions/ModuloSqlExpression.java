/*
 * Binary node over left and right operands stored by BinarySqlOperatorExpression; the left operand
 * is rendered first, as modulo(left, right), and all four database types are declared.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class ModuloSqlExpression extends BinarySqlOperatorExpression {

    ModuloSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "modulo(" + getLeft() + ", " + getRight() + ")";
    }

}
