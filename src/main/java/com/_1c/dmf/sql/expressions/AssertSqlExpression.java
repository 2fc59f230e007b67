/*
 * Binary node holding a condition as its first operand and a message as its second, declared for
 * MS SQL Server, DBENG8 and PostgreSQL. toString renders assert(condition, message).
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER,
        DatabaseType.DBENG8,
        DatabaseType.POSTGRESQL
})
public final class AssertSqlExpression extends BinarySqlExpression {

  AssertSqlExpression(SqlExpression condition, SqlExpression message) {
    super(condition, message);
  }

  @Override
  public String toString() {
    return "assert(" + getFirst() + ", " + getSecond() + ")";
  }
}
