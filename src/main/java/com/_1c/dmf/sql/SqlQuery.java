/*
 * Abstract query node that fixes the contract for ordering, limit, skip and output columns, and
 * offers fluent set operations. The varargs orderBy overloads convert their arguments through
 * SqlOperators.orderBy and delegate to the abstract List overload. Each set operation passes this
 * query as the first argument to the matching SqlOperators method and returns the resulting
 * CombinationQuery.
 */
package com._1c.dmf.sql;

import com._1c.dmf.sql.operators.CombinationQuery;
import com._1c.dmf.sql.operators.OrderItem;
import com._1c.dmf.sql.operators.SqlOperators;
import com.e1c.annotations.Nullable;

import java.util.List;

public abstract class SqlQuery extends SqlOperator {

  protected SqlQuery() {
  }

  public abstract boolean isOrdered();

  public abstract List<OrderItem> getOrderBy();

  @Nullable
  public abstract Integer getLimit();

  @Nullable
  public abstract Integer getSkip();

  public abstract List<SqlIdentifier> getColumns();

  public SqlQuery orderBy(SqlExpression... expressions) {
    return orderBy(SqlOperators.orderBy(expressions));
  }

  public SqlQuery orderBy(OrderItem... orderItems) {
    return orderBy(SqlOperators.orderBy(orderItems));
  }

  /**
   * The result is returned rather than assumed to be this, so chained calls must continue from the
   * returned query.
   */
  public abstract SqlQuery orderBy(List<OrderItem> orderBy);

  public abstract SqlQuery limit(int limit);

  public abstract SqlQuery skip(int skip);

  public CombinationQuery union(SqlQuery other) {
    return SqlOperators.union(this, other);
  }

  public CombinationQuery intersect(SqlQuery other) {
    return SqlOperators.intersect(this, other);
  }

  public CombinationQuery except(SqlQuery other) {
    return SqlOperators.except(this, other);
  }

  public CombinationQuery unionAll(SqlQuery other) {
    return SqlOperators.unionAll(this, other);
  }

  public CombinationQuery intersectAll(SqlQuery other) {
    return SqlOperators.intersectAll(this, other);
  }

  public CombinationQuery exceptAll(SqlQuery other) {
    return SqlOperators.exceptAll(this, other);
  }
}
