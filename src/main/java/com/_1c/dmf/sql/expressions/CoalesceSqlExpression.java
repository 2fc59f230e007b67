/*
 * Holds an ordered, immutable argument list for COALESCE and prints it as coalesce(a, b, ...).
 * Equality and hash come straight from the list, so order matters and coalesce(a, b) differs from
 * coalesce(b, a).
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * COALESCE: the first of the arguments that is not null.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class CoalesceSqlExpression extends SqlExpression {

    private final ImmutableList<SqlExpression> arguments;

    // Only null is rejected; an empty list is accepted and prints as coalesce().
    CoalesceSqlExpression(ImmutableList<SqlExpression> arguments) {
        Preconditions.checkNotNull(arguments, "arguments must not be null");

        this.arguments = arguments;
    }

    public ImmutableList<SqlExpression> getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return "coalesce(" + Joiner.on(", ").join(arguments) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof is enough here because the class is final, so no subclass can make equality
        // one-sided.
        if (!(o instanceof CoalesceSqlExpression)) {
            return false;
        }

        CoalesceSqlExpression that = (CoalesceSqlExpression) o;
        return arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        return arguments.hashCode();
    }
}
