/*
 * Models binary addition of two expressions for four database types. The operator base class keeps
 * the operands, and this class adds only a readable text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Бинарный плюс SQL-выражение. Библиотека SqlSyntax{@code plus()}.
 *
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class PlusSqlExpression extends BinarySqlOperatorExpression {

    PlusSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        // Built from each operand's own toString, e.g. operands printing as a and b give plus(a,
        // b).
        return "plus" + "(" + getLeft() + ", " + getRight() + ")";
    }
}
