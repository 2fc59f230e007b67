/*
 * Wraps one operand in a node printed as unicode(x); the null check, equality and hashing all come
 * from UnarySqlExpression, which also compares the exact class.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Code point of the first character of a string.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.SQLITE})
public final class UnicodeSqlExpression extends UnarySqlExpression {

    UnicodeSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "unicode(" + getOperand() + ")";
    }
}
