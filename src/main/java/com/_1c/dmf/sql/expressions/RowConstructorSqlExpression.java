/*
 * Holds the ordered argument list of a ROW constructor, marked only for POSTGRESQL, and prints it
 * as rowConstructor(a, b, ...). Equality and hash delegate to the immutable list, so both the
 * order and the count of fields matter.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Row constructor ROW(arguments).
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class RowConstructorSqlExpression extends SqlExpression {

    private final ImmutableList<SqlExpression> arguments;

    /**
     * Only a null list is rejected; an empty list is kept and prints as rowConstructor().
     */
    RowConstructorSqlExpression(ImmutableList<SqlExpression> arguments) {
        Preconditions.checkNotNull(arguments, "arguments must not be null");

        this.arguments = arguments;
    }

    public ImmutableList<SqlExpression> getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return "rowConstructor(" + Joiner.on(", ").join(arguments) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RowConstructorSqlExpression)) {
            return false;
        }

        RowConstructorSqlExpression that = (RowConstructorSqlExpression) o;
        return arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        return arguments.hashCode();
    }
}
