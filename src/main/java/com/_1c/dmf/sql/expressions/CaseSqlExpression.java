/*
 * Models a CASE node: an optional input expression, a non-empty immutable list of When branches
 * each pairing a condition with a result, and an optional else result. In equals and hashCode, two
 * missing parts count as equal and a missing part hashes as 0. Branch order is part of both
 * equality and the hash, because list equality is ordered.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;

@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER,
        DatabaseType.DBENG8,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE
})
public final class CaseSqlExpression extends SqlExpression {

  @Nullable
  private final SqlExpression inputExpression;

  private final ImmutableList<When> whens;

  @Nullable
  private final SqlExpression elseResultExpression;

  // A null branch list fails first with NullPointerException; an empty one then fails with
  // IllegalArgumentException.
  CaseSqlExpression(@Nullable SqlExpression inputExpression, ImmutableList<When> whens,
      @Nullable SqlExpression elseResultExpression) {
    Preconditions.checkNotNull(whens, "whens must not be null");
    Preconditions.checkArgument(whens.size() > 0, "whens must not be empty");
    this.inputExpression = inputExpression;
    this.whens = whens;
    this.elseResultExpression = elseResultExpression;
  }

  @Nullable
  public SqlExpression getInputExpression() {
    return inputExpression;
  }

  public ImmutableList<When> getWhens() {
    return whens;
  }

  @Nullable
  public SqlExpression getElseResultExpression() {
    return elseResultExpression;
  }

  @Override
  public String toString() {
    // The else part is rendered before the branches, e.g. input x, else 0 and two branches give
    // case_(x, else_(0), when(a, then(1)), when(b, then(2))).
    return "case_(" + (inputExpression != null ? inputExpression + ", " : "")
        + (elseResultExpression != null ? "else_(" + elseResultExpression + "), " : "")
        + Joiner.on(", ").join(whens) + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CaseSqlExpression)) return false;

    CaseSqlExpression that = (CaseSqlExpression) o;

    // Null-safe comparison: a node without an input expression only equals another without one.
    if (inputExpression != null ? !inputExpression.equals(that.inputExpression)
        : that.inputExpression != null) return false;
    if (!whens.equals(that.whens)) return false;
    return elseResultExpression != null ? elseResultExpression.equals(that.elseResultExpression)
        : that.elseResultExpression == null;
  }

  @Override
  public int hashCode() {
    // A missing input contributes 0; each later part is mixed in with the 31 multiplier, so branch
    // order changes the hash.
    int result = inputExpression != null ? inputExpression.hashCode() : 0;
    result = 31 * result + whens.hashCode();
    result = 31 * result + (elseResultExpression != null ? elseResultExpression.hashCode() : 0);
    return result;
  }

  // One branch of a CASE; the package-private constructor lets only this package build branches,
  // and both parts are required.
  public static class When implements Serializable {

    private final SqlExpression booleanExpression;

    private final SqlExpression resultExpression;

    When(SqlExpression booleanExpression, SqlExpression resultExpression) {
      Preconditions.checkNotNull(booleanExpression, "booleanExpression must not be null");
      Preconditions.checkNotNull(resultExpression, "resultExpression must not be null");
      this.booleanExpression = booleanExpression;
      this.resultExpression = resultExpression;
    }

    public SqlExpression getBooleanExpression() {
      return booleanExpression;
    }

    public SqlExpression getResultExpression() {
      return resultExpression;
    }

    @Override
    public String toString() {
      return "when(" + booleanExpression + ", then(" + resultExpression + "))";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof When)) return false;

      When when = (When) o;

      if (!booleanExpression.equals(when.booleanExpression)) return false;
      return resultExpression.equals(when.resultExpression);
    }

    @Override
    public int hashCode() {
      // Swapping condition and result generally changes the hash, matching the ordered equals.
      int result = booleanExpression.hashCode();
      result = 31 * result + resultExpression.hashCode();
      return result;
    }
  }
}
