/*
 * Wraps one operand through UnarySqlExpression and prints it as log10(operand). It is marked for
 * MS_SQL_SERVER, POSTGRESQL and H2.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Base-10 logarithm.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.H2})
public final class Log10SqlExpression extends UnarySqlExpression {

    Log10SqlExpression(SqlExpression operand) {
        super(operand);
    }

    @Override
    public String toString() {
        return "log10(" + getOperand() + ")";
    }
}
