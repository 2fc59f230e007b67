/*
 * Holds two non-null conditions through BinarySqlOperatorExpression, whose equality compares the
 * exact class, so an AND node never equals an OR node over the same sides.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Logical AND of two conditions.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class AndSqlExpression extends BinarySqlOperatorExpression {

    AndSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "and(" + getLeft() + ", " + getRight() + ")";
    }
}
