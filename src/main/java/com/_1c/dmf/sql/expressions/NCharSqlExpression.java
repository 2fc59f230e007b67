/*
 * Unary node over one operand held by UnarySqlExpression, rendered as nchar(operand) and declared
 * for a single database type only.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class NCharSqlExpression extends UnarySqlExpression {

    NCharSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "nchar(" + getOperand() + ")";
    }

}
