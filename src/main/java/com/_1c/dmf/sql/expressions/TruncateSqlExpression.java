/*
 * Represents a two-argument truncation call, listed for five database types including H2. The
 * two-operand base class stores the arguments, and this class contributes only the text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Создает выражение TRUNCATE().
 */

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.H2,
        DatabaseType.SQLITE})
public final class TruncateSqlExpression extends BinarySqlExpression {
    // @checkstyle.off: HiddenFieldCheck
    TruncateSqlExpression(SqlExpression first, SqlExpression second) {
        super(first, second);
    }
    // @checkstyle.on: HiddenFieldCheck

    @Override
    public String toString() {
        // The value comes first, then the second operand, e.g. truncate(amount, 2).
        return "truncate" + "(" + getFirst() + ", " + getSecond() + ")";
    }
}
