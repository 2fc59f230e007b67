/*
 * Holds the ordered argument list for JSONB_BUILD_ARRAY, marked only for POSTGRESQL, and prints it
 * as jsonbBuildArray(a, b, ...). Equality and hash delegate to the immutable list, so both the
 * order and the count of arguments matter.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * JSONB_BUILD_ARRAY over the arguments.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class JsonbBuildArrayExpression extends SqlExpression {

    private final ImmutableList<SqlExpression> arguments;

    /**
     * Only a null list is rejected; an empty list is kept and prints as jsonbBuildArray().
     */
    JsonbBuildArrayExpression(ImmutableList<SqlExpression> arguments) {
        Preconditions.checkNotNull(arguments, "arguments must not be null");

        this.arguments = arguments;
    }

    public ImmutableList<SqlExpression> getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return "jsonbBuildArray(" + Joiner.on(", ").join(arguments) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof JsonbBuildArrayExpression)) {
            return false;
        }

        JsonbBuildArrayExpression that = (JsonbBuildArrayExpression) o;
        return arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        return arguments.hashCode();
    }
}
