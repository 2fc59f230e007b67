/*
 * Average aggregate over one required operand, optionally distinct. toString prints avgDistinct(x)
 * or avg(x), and equality requires the same flag and an equal operand.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER,
        DatabaseType.DBENG8,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE
})
public final class AvgSqlExpression extends SqlExpression {

  private final boolean distinct;
  private final SqlExpression operand;

  AvgSqlExpression(boolean distinct, SqlExpression operand) {
    Preconditions.checkNotNull(operand, "operand must not be null");
    this.distinct = distinct;
    this.operand = operand;
  }

  public boolean isDistinct() {
    return distinct;
  }

  public SqlExpression getOperand() {
    return operand;
  }

  @Override
  public String toString() {
    return (distinct ? "avgDistinct" : "avg") + "(" + operand + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class comparison; since the class is final, this behaves like the instanceof checks of
    // sibling nodes.
    if (o == null || getClass() != o.getClass()) return false;

    AvgSqlExpression that = (AvgSqlExpression) o;

    if (distinct != that.distinct) return false;
    return operand.equals(that.operand);
  }

  @Override
  public int hashCode() {
    // The flag seeds the hash with 1 or 0, so for an operand hash h, avg(x) hashes to h and
    // avgDistinct(x) to 31 + h.
    int result = (distinct ? 1 : 0);
    result = 31 * result + operand.hashCode();
    return result;
  }
}
