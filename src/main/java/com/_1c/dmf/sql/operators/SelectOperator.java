/*
 * Holds an immutable SELECT query made of optional distinct-on expressions, at least one column
 * assignment, an optional INTO target, a required source, optional WHERE and HAVING, group-by and
 * order-by lists, a distinct flag, and optional limit and skip. Every instance passes through the
 * constructor's checks, and orderBy, limit and skip build a fresh instance that shares the other
 * parts. getColumns derives the output names from the column assignments. toString, equals and
 * hashCode cover all eleven fields and treat a null optional part as absent.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * SELECT query; orderBy, limit and skip return a new instance with that one part replaced.
 */
@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8, DatabaseType.H2 })
public final class SelectOperator extends SqlQuery {

    // An empty list means no DISTINCT ON; it is independent of the distinct flag, and both can be
    // set at once.
    private final ImmutableList<SqlExpression> distinctOn;
    private final ImmutableList<ColumnAssignment> columns;
    // Null means the query has no INTO target.
    @Nullable
    private final TableDescription into;
    private final TableSource from;
    @Nullable
    private final SqlExpression where;
    private final ImmutableList<SqlExpression> groupBy;
    @Nullable
    private final SqlExpression having;
    // An empty list means unordered; isOrdered is derived from it.
    private final ImmutableList<OrderItem> orderBy;
    private final boolean distinct;
    // Boxed so that null can mean no limit, which differs from a limit of zero.
    @Nullable
    private final Integer limit;
    @Nullable
    private final Integer skip;

    SelectOperator(ImmutableList<SqlExpression> distinctOn, ImmutableList<ColumnAssignment> columns,
            @Nullable TableDescription into, TableSource from, @Nullable SqlExpression where,
            ImmutableList<SqlExpression> groupBy, @Nullable SqlExpression having, ImmutableList<OrderItem> orderBy,
            boolean distinct, @Nullable Integer limit, @Nullable Integer skip) {

        Preconditions.checkNotNull(distinctOn, "distinctOn must not be null");
        Preconditions.checkNotNull(columns, "columns must not be null");
        // An empty column list is refused with IllegalArgumentException, so getColumns always
        // returns at least one name.
        Preconditions.checkArgument(!columns.isEmpty(), "columns must not be empty");
        // from is required; into, where and having are the only reference parts left unchecked,
        // and limit and skip are checked only when non-null.
        Preconditions.checkNotNull(from, "from must not be null");
        Preconditions.checkNotNull(groupBy, "groupBy must not be null");
        Preconditions.checkNotNull(orderBy, "orderBy must not be null");
        // Null means no limit or no skip; zero is allowed.
        Preconditions.checkArgument(limit == null || limit >= 0, "limit must be non negative");
        Preconditions.checkArgument(skip == null || skip >= 0, "skip must be non negative");

        this.distinctOn = distinctOn;
        this.columns = columns;
        this.into = into;
        this.from = from;
        this.where = where;
        this.groupBy = groupBy;
        this.having = having;
        this.orderBy = orderBy;
        this.distinct = distinct;
        this.limit = limit;
        this.skip = skip;
    }

    public ImmutableList<SqlExpression> getDistinctOn() {
        return distinctOn;
    }

    public ImmutableList<ColumnAssignment> getColumnAssignments() {
        return columns;
    }

    /**
     * The names of the column assignments, in order.
     */
    @Override
    public List<SqlIdentifier> getColumns() {
        // Builds a new immutable list on each call, one name per assignment in order; duplicate
        // names are kept as they are.
        ImmutableList.Builder<SqlIdentifier> names = ImmutableList.builder();
        for (ColumnAssignment column : columns) {
            names.add(column.getColumnName());
        }
        return names.build();
    }

    @Nullable
    public TableDescription getInto() {
        return into;
    }

    public TableSource getFrom() {
        return from;
    }

    @Nullable
    public SqlExpression getWhere() {
        return where;
    }

    public ImmutableList<SqlExpression> getGroupBy() {
        return groupBy;
    }

    @Nullable
    public SqlExpression getHaving() {
        return having;
    }

    @Override
    public ImmutableList<OrderItem> getOrderBy() {
        return orderBy;
    }

    @Override
    public boolean isOrdered() {
        // Because this reads the list, calling orderBy with an empty list turns ordering off.
        return !orderBy.isEmpty();
    }

    public boolean isDistinct() {
        return distinct;
    }

    @Nullable
    @Override
    public Integer getLimit() {
        return limit;
    }

    @Nullable
    @Override
    public Integer getSkip() {
        return skip;
    }

    @Override
    public SelectOperator orderBy(List<OrderItem> orderItems) {
        // copyOf takes a snapshot, so later changes to the caller's list don't reach this query; a
        // null list or a null element throws NullPointerException.
        return new SelectOperator(distinctOn, columns, into, from, where, groupBy, having,
                ImmutableList.copyOf(orderItems), distinct, limit, skip);
    }

    @Override
    public SelectOperator limit(int limitCount) {
        // Goes back through the constructor, so a negative count is refused there; skip as well.
        return new SelectOperator(distinctOn, columns, into, from, where, groupBy, having, orderBy, distinct,
                limitCount, skip);
    }

    // Follows the same path as limit, keeping the existing limit and replacing only skip; for
    // example, skip(10) on a query with limit 5 yields limit 5 and skip 10.
    @Override
    public SelectOperator skip(int skipCount) {
        return new SelectOperator(distinctOn, columns, into, from, where, groupBy, having, orderBy, distinct, limit,
                skipCount);
    }

    // For example, a query with column c, source s, where w and limit 5 prints select(columns(c),
    // s, where(w)).limit(5); the source appears with no wrapper of its own.
    @Override
    public String toString() {
        // Parts follow the order of the full select factory and are written only when set; the
        // distinct flag is a trailing true. Skip is always written before limit.
        return "select("
                + (distinctOn.isEmpty() ? "" : "distinctOn(" + Joiner.on(", ").join(distinctOn) + "), ")
                + "columns(" + Joiner.on(", ").join(columns) + ")"
                + (into != null ? ", into(" + into + ")" : "")
                + ", " + from
                + (where != null ? ", where(" + where + ")" : "")
                + (groupBy.isEmpty() ? "" : ", groupBy(" + Joiner.on(", ").join(groupBy) + ")")
                + (having != null ? ", having(" + having + ")" : "")
                + (orderBy.isEmpty() ? "" : ", orderBy(" + Joiner.on(", ").join(orderBy) + ")")
                + (distinct ? ", true" : "")
                + ")"
                + (skip != null ? ".skip(" + skip + ")" : "")
                + (limit != null ? ".limit(" + limit + ")" : "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SelectOperator that = (SelectOperator) o;
        if (distinct != that.distinct) return false;
        if (!distinctOn.equals(that.distinctOn)) return false;
        if (!columns.equals(that.columns)) return false;
        if (into != null ? !into.equals(that.into) : that.into != null) return false;
        if (!from.equals(that.from)) return false;
        if (where != null ? !where.equals(that.where) : that.where != null) return false;
        if (!groupBy.equals(that.groupBy)) return false;
        if (having != null ? !having.equals(that.having) : that.having != null) return false;
        if (!orderBy.equals(that.orderBy)) return false;
        // Boxed Integers are compared with equals, not ==, so equal numbers match even outside the
        // small-value cache.
        if (limit != null ? !limit.equals(that.limit) : that.limit != null) return false;
        return skip != null ? skip.equals(that.skip) : that.skip == null;
    }

    @Override
    public int hashCode() {
        int result = distinctOn.hashCode();
        result = 31 * result + columns.hashCode();
        result = 31 * result + (into != null ? into.hashCode() : 0);
        result = 31 * result + from.hashCode();
        result = 31 * result + (where != null ? where.hashCode() : 0);
        result = 31 * result + groupBy.hashCode();
        result = 31 * result + (having != null ? having.hashCode() : 0);
        result = 31 * result + orderBy.hashCode();
        // The flag contributes 1 or 0, and each null optional part contributes 0.
        result = 31 * result + (distinct ? 1 : 0);
        result = 31 * result + (limit != null ? limit.hashCode() : 0);
        result = 31 * result + (skip != null ? skip.hashCode() : 0);
        return result;
    }
}
