/*
 * Holds the arguments for JSONB_BUILD_OBJECT, marked only for POSTGRESQL, as one flat list rather
 * than as key and value pairs. Equality and hash come from the list, so the same pairs given in
 * another order make a different node.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * JSONB_BUILD_OBJECT over alternating keys and values.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class JsonbBuildObjectExpression extends SqlExpression {

    private final ImmutableList<SqlExpression> arguments;

    /**
     * The list's length is not checked here; only null is rejected, and the list is kept exactly
     * as given.
     */
    JsonbBuildObjectExpression(ImmutableList<SqlExpression> arguments) {
        Preconditions.checkNotNull(arguments, "arguments must not be null");

        this.arguments = arguments;
    }

    public ImmutableList<SqlExpression> getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        // Keys and values print in list order, e.g. [k1, v1, k2, v2] gives jsonbBuildObject(k1,
        // v1, k2, v2).
        return "jsonbBuildObject(" + Joiner.on(", ").join(arguments) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof JsonbBuildObjectExpression)) {
            return false;
        }

        JsonbBuildObjectExpression that = (JsonbBuildObjectExpression) o;
        return arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        return arguments.hashCode();
    }
}
