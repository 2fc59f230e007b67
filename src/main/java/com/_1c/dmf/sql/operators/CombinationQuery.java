/*
 * Represents two SQL queries combined by a QueryCombinationType, with an optional ALL flag and
 * optional ordering, skip and limit on the combined result. The constructor requires both queries
 * to have the same number of columns, and the result takes its column list from the first query.
 * orderBy, limit and skip each return a new instance with one setting replaced, so chained calls
 * build the final query without changing earlier instances.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;

@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8, DatabaseType.H2 })
public final class CombinationQuery extends SqlQuery {

    // The two operands in order; only query1 supplies the result's column names.
    private final SqlQuery query1, query2;
    private final QueryCombinationType combinationType;
    private final boolean all;

    @Nullable
    private final Integer limit;
    @Nullable
    private final Integer skip;

    private final ImmutableList<OrderItem> orderBy;

    CombinationQuery(SqlQuery query1, SqlQuery query2, QueryCombinationType combinationType, boolean all,
            ImmutableList<OrderItem> orderBy, @Nullable Integer limit, @Nullable Integer skip) {

        Preconditions.checkNotNull(query1, "query1 must not be null");
        Preconditions.checkNotNull(query2, "query2 must not be null");
        Preconditions.checkNotNull(combinationType, "combinationType must not be null");
        Preconditions.checkNotNull(orderBy, "orderBy must not be null");
        // Only the counts are compared, not names or types; for example, combining a 3-column
        // query with a 2-column query fails with IllegalArgumentException.
        Preconditions.checkArgument(query1.getColumns().size() == query2.getColumns().size(),
                "Both queries must have the same columns count");
        // Null means no limit or no skip; zero is allowed and passes both checks.
        Preconditions.checkArgument(limit == null || limit >= 0, "limit must be non negative");
        Preconditions.checkArgument(skip == null || skip >= 0, "skip must be non negative");

        this.query1 = query1;
        this.query2 = query2;
        this.combinationType = combinationType;
        this.all = all;
        this.orderBy = orderBy;
        this.limit = limit;
        this.skip = skip;
    }

    @Override
    public List<SqlIdentifier> getColumns() {
        return query1.getColumns();
    }

    public SqlQuery getQuery1() {
        return query1;
    }

    public SqlQuery getQuery2() {
        return query2;
    }

    public QueryCombinationType getCombinationType() {
        return combinationType;
    }

    public boolean isAll() {
        return all;
    }

    @Override
    public ImmutableList<OrderItem> getOrderBy() {
        return orderBy;
    }

    @Override
    public boolean isOrdered() {
        // The query counts as ordered exactly when at least one order item was given.
        return !orderBy.isEmpty();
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
    public CombinationQuery orderBy(List<OrderItem> orderItems) {
        // Copies the given items into an immutable list, so later changes to the caller's list do
        // not affect this query; all other settings are kept.
        return new CombinationQuery(query1, query2, combinationType, all, ImmutableList.copyOf(orderItems), limit, skip);
    }

    @Override
    public CombinationQuery limit(int limitCount) {
        // The new count goes back through the constructor, so a negative value fails the
        // non-negative check there; skip behaves the same way.
        return new CombinationQuery(query1, query2, combinationType, all, orderBy, limitCount, skip);
    }

    @Override
    public CombinationQuery skip(int skipCount) {
        return new CombinationQuery(query1, query2, combinationType, all, orderBy, limit, skipCount);
    }

    @Override
    public String toString() {
        // Writes the lowercased type name, plus All when set, so a constant named UNION with all
        // set gives unionAll(q1, q2). Skip is always written before limit, whatever order they
        // were applied in.
        return combinationType.name().toLowerCase(Locale.ROOT)
                + (all ? "All" : "")
                + "(" + query1 + ", " + query2 + ")"
                + (orderBy.isEmpty() ? "" : ".orderBy(" + Joiner.on(", ").join(orderBy) + ")")
                + (skip != null ? ".skip(" + skip + ")" : "")
                + (limit != null ? ".limit(" + limit + ")" : "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CombinationQuery that = (CombinationQuery) o;
        if (all != that.all) return false;
        if (!query1.equals(that.query1)) return false;
        if (!query2.equals(that.query2)) return false;
        if (combinationType != that.combinationType) return false;
        if (!orderBy.equals(that.orderBy)) return false;
        // Limit and skip are compared null-safely: absent matches absent, but never an explicit
        // value.
        if (limit != null ? !limit.equals(that.limit) : that.limit != null) return false;
        return skip != null ? skip.equals(that.skip) : that.skip == null;
    }

    @Override
    public int hashCode() {
        int result = query1.hashCode();
        result = 31 * result + query2.hashCode();
        result = 31 * result + combinationType.hashCode();
        result = 31 * result + (all ? 1 : 0);
        result = 31 * result + orderBy.hashCode();
        result = 31 * result + (limit != null ? limit.hashCode() : 0);
        result = 31 * result + (skip != null ? skip.hashCode() : 0);
        return result;
    }
}
