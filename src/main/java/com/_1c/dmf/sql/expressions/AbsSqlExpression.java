/*
 * Unary abs node over one operand, declared for MS SQL Server, PostgreSQL and SQLite; toString
 * renders abs(operand).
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
public final class AbsSqlExpression extends UnarySqlExpression {

  AbsSqlExpression(SqlExpression operand) {
    super(operand);
  }

  @Override
  public String toString() {
    return "abs(" + getOperand() + ")";
  }
}
