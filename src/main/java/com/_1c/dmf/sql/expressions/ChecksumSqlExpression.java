/*
 * Wraps one operand through UnarySqlExpression and prints it as checksum(operand). It is marked
 * only for MS_SQL_SERVER.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * CHECKSUM over an expression.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class ChecksumSqlExpression extends UnarySqlExpression {

    ChecksumSqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "checksum(" + getOperand() + ")";
    }
}
