/*
 * Represents a pattern match of an expression against a pattern, with an optional escape
 * expression. The expression and the pattern are required, while escape may be null. Equality and
 * hashing treat a missing escape as an ordinary value, so two nodes differ when only one of them
 * has an escape.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Objects;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class LikeSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    private final SqlExpression pattern;

    // Null means no escape expression was given; toString then prints the word null in its place,
    // for example like(x, p, null).
    @Nullable
    private final SqlExpression escape;

    LikeSqlExpression(SqlExpression expression, SqlExpression pattern, @Nullable SqlExpression escape) {
        Preconditions.checkNotNull(expression, "expression must not be null");
        Preconditions.checkNotNull(pattern, "pattern must not be null");
        this.expression = expression;
        this.pattern = pattern;
        this.escape = escape;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public SqlExpression getPattern() {
        return pattern;
    }

    @Nullable
    public SqlExpression getEscape() {
        return escape;
    }

    @Override
    public String toString() {
        return "like(" + expression + ", " + pattern + ", " + escape + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LikeSqlExpression that = (LikeSqlExpression) o;

        // Objects.equals is needed for escape, which may be null; for the two required fields it
        // behaves like a direct equals call.
        return Objects.equals(expression, that.expression) &&
                Objects.equals(pattern, that.pattern) &&
                Objects.equals(escape, that.escape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(expression, pattern, escape);
    }

}
