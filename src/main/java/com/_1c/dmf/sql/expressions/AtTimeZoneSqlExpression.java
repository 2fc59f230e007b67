/*
 * Node applying a time zone expression to a date-time expression; both are required and immutable,
 * declared for MS SQL Server and PostgreSQL. Equality and hash are built from the two operands, so
 * structurally equal trees compare equal. toString renders the infix form "x at time zone z".
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER,
        DatabaseType.POSTGRESQL
})
public final class AtTimeZoneSqlExpression extends SqlExpression {

  private final SqlExpression dateTime;
  private final SqlExpression timeZone;

  AtTimeZoneSqlExpression(SqlExpression dateTime, SqlExpression timeZone) {
    Preconditions.checkNotNull(dateTime, "dateTime must not be null");
    Preconditions.checkNotNull(timeZone, "timeZone must not be null");
    this.dateTime = dateTime;
    this.timeZone = timeZone;
  }

  public SqlExpression getDateTime() {
    return dateTime;
  }

  public SqlExpression getTimeZone() {
    return timeZone;
  }

  @Override
  public String toString() {
    return dateTime + " at time zone " + timeZone;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An instanceof check is enough here because the class is final, so no subclass can break
    // symmetry.
    if (!(o instanceof AtTimeZoneSqlExpression)) return false;

    AtTimeZoneSqlExpression that = (AtTimeZoneSqlExpression) o;

    return dateTime.equals(that.dateTime)
            && timeZone.equals(that.timeZone);
  }

  @Override
  public int hashCode() {
    int result = dateTime.hashCode();
    // Order matters: swapping dateTime and timeZone generally yields a different hash, 31*a+b
    // versus 31*b+a.
    result = 31 * result + timeZone.hashCode();
    return result;
  }
}
