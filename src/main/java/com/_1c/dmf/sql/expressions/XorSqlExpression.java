package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Исключающее «или» между двумя SQL-выражениями. Библиотека SqlSyntax {@code xor()}.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL})
public final class XorSqlExpression extends BinarySqlOperatorExpression {

    // @checkstyle.off: HiddenFieldCheck
    XorSqlExpression(SqlExpression left, SqlExpression right) {
        // Without its own toString, text output comes from the superclass.
        super(left, right);
    }
    //@checkstyle.on: HiddenFieldCheck
}
