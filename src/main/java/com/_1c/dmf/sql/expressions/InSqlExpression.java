/*
 * Represents a membership test: one test expression checked against a non-empty, immutable set of
 * candidate expressions. Equality and hashing combine both parts. toString lists the candidates in
 * the set's iteration order, for example in(x, 1, 2).
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class InSqlExpression extends SqlExpression {

    private final SqlExpression testExpression;
    // Because this is a set, duplicate candidates collapse to one, and two nodes with the same
    // candidates in a different order still compare equal.
    private final ImmutableSet<SqlExpression> expressions;

    InSqlExpression(SqlExpression testExpression, ImmutableSet<SqlExpression> expressions) {
        Preconditions.checkNotNull(testExpression, "testExpression must not be null");
        Preconditions.checkNotNull(expressions, "expressions must not be null");
        // An empty candidate set is rejected with IllegalArgumentException, so every node has at
        // least one candidate to render.
        Preconditions.checkArgument(!expressions.isEmpty(), "expressions must not be empty");
        this.testExpression = testExpression;
        this.expressions = expressions;
    }

    public SqlExpression getTestExpression() {
        return testExpression;
    }

    public ImmutableSet<SqlExpression> getExpressions() {
        return expressions;
    }

    @Override
    public String toString() {
        return "in(" + testExpression + ", " + Joiner.on(", ").join(expressions) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InSqlExpression)) {
            return false;
        }

        InSqlExpression that = (InSqlExpression) o;

        if (!testExpression.equals(that.testExpression)) {
            return false;
        }
        return expressions.equals(that.expressions);
    }

    @Override
    public int hashCode() {
        int result = testExpression.hashCode();
        result = 31 * result + expressions.hashCode();
        return result;
    }

}
