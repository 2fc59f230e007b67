/*
 * Pairs a required sort expression with a required SortOrder. The pair prints as asc(x) or desc(x)
 * and is compared by both parts.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com._1c.dmf.sql.SqlExpression;
import com.google.common.base.Preconditions;

/**
 * One ORDER BY item: an expression and its sort order.
 */
@DslClass(SqlOperators.class)
public final class OrderItem extends Evaluable {

    private final SqlExpression expression;
    private final SortOrder sortOrder;

    OrderItem(SqlExpression expression, SortOrder sortOrder) {
        // The null checks run before assignment, so toString, equals and hashCode never meet a
        // null field.
        Preconditions.checkNotNull(expression, "expression must not be null");
        Preconditions.checkNotNull(sortOrder, "sortOrder must not be null");

        this.expression = expression;
        this.sortOrder = sortOrder;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    @Override
    public String toString() {
        // asc(x) or desc(x), after the factory of each sort order.
        return sortOrder.name().toLowerCase() + "(" + expression + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderItem that = (OrderItem) o;
        // Both the direction and the expression must match, so the same expression ascending and
        // descending gives two unequal items.
        if (sortOrder != that.sortOrder) return false;
        return expression.equals(that.expression);
    }

    @Override
    public int hashCode() {
        int result = expression.hashCode();
        result = 31 * result + sortOrder.hashCode();
        return result;
    }
}
