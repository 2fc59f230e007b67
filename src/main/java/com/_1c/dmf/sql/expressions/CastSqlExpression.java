/*
 * Cast of a required expression to a required SqlType, declared for MS SQL Server, DBENG8,
 * PostgreSQL, SQLite and H2. Equality compares both the expression and the target type, so one
 * expression cast to two different types gives unequal nodes. toString renders cast(expression,
 * type).
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER,
        DatabaseType.DBENG8,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE,
        DatabaseType.H2
})
public final class CastSqlExpression extends SqlExpression {

  private final SqlExpression expression;

  private final SqlType dataType;

  // The checks run in order, so when both arguments are null the expression is reported first.
  CastSqlExpression(SqlExpression expression, SqlType dataType) {
    Preconditions.checkNotNull(expression, "expression must not be null");
    Preconditions.checkNotNull(dataType, "dataType must not be null");
    this.expression = expression;
    this.dataType = dataType;
  }

  public SqlExpression getExpression() {
    return expression;
  }

  public SqlType getDataType() {
    return dataType;
  }

  @Override
  public String toString() {
    return "cast(" + expression + ", " + dataType + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CastSqlExpression)) return false;

    CastSqlExpression that = (CastSqlExpression) o;

    if (!expression.equals(that.expression)) return false;
    return dataType.equals(that.dataType);
  }

  @Override
  public int hashCode() {
    int result = expression.hashCode();
    // The expression hash is multiplied by 31 before adding the type hash, so the two fields are
    // not interchangeable.
    result = 31 * result + dataType.hashCode();
    return result;
  }
}
