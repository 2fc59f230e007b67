/*
 * Binds a required column identifier to a required expression, printed as assign(name,
 * expression). The same value serves as a select column and as an update assignment, since
 * SelectOperator and UpdateOperator each hold lists of it.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;

/**
 * A named expression: a column of a select, or one assignment of an update.
 */
@DslClass(SqlOperators.class)
public final class ColumnAssignment extends Evaluable {

    private final SqlIdentifier columnName;
    private final SqlExpression expression;

    ColumnAssignment(SqlIdentifier columnName, SqlExpression expression) {
        // Both checks throw NullPointerException on null input before any field is set, so the
        // later methods can use the fields directly.
        Preconditions.checkNotNull(columnName, "columnName must not be null");
        Preconditions.checkNotNull(expression, "expression must not be null");

        this.columnName = columnName;
        this.expression = expression;
    }

    public SqlIdentifier getColumnName() {
        return columnName;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    @Override
    public String toString() {
        return "assign(" + columnName + ", " + expression + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ColumnAssignment that = (ColumnAssignment) o;
        // The name is compared first, then the expression, and both must match.
        if (!columnName.equals(that.columnName)) return false;
        return expression.equals(that.expression);
    }

    @Override
    public int hashCode() {
        int result = columnName.hashCode();
        result = 31 * result + expression.hashCode();
        return result;
    }
}
