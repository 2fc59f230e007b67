/*
 * Unary ceiling node over one operand, declared for MS SQL Server, PostgreSQL and H2; toString
 * renders ceiling(operand).
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER,
        DatabaseType.POSTGRESQL,
        DatabaseType.H2
})
public final class CeilingSqlExpression extends UnarySqlExpression {

  CeilingSqlExpression(SqlExpression operand) {
    super(operand);
  }

  @Override
  public String toString() {
    return "ceiling(" + getOperand() + ")";
  }
}
