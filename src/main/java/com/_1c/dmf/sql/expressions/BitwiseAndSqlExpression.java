/*
 * Bitwise AND of two operands, declared for MS SQL Server, PostgreSQL and SQLite. Rendering,
 * equality and hashing come from BinarySqlOperatorExpression.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE
})
public final class BitwiseAndSqlExpression extends BinarySqlOperatorExpression {

  BitwiseAndSqlExpression(SqlExpression left, SqlExpression right) {
    super(left, right);
  }
}
