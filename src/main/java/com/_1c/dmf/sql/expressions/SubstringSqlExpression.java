/*
 * Describes taking part of a string from a start position with a given length, for five database
 * types including H2. All three arguments are required expression nodes, so this node has no form
 * without a length. Equality, hashing and the text form all use the order expression, start,
 * length.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Создает выражение SUBSTRING().
 * Поведение зависит от диалекта.
 * В t-sql, h2, dbeng, PostgreSQL параметры start и length имеют тип int.
 * В PostgreSQL может быть вызвана с ключевыми словами FROM и FOR -
 * substring(expression FROM start [FOR length]).
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE,
        DatabaseType.H2})
public final class SubstringSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    // Start position as an expression, so it can be a literal or a value computed from columns.
    private final SqlExpression start;
    // Length of the piece; it is required, and the constructor rejects null.
    private final SqlExpression length;

    // @checkstyle.off: HiddenFieldCheck
    SubstringSqlExpression(SqlExpression expression, SqlExpression start, SqlExpression length) {
        // All three null checks run before any field is assigned, and each message names the
        // argument that failed.
        Preconditions.checkNotNull(expression, "expression must not be null");
        Preconditions.checkNotNull(start, "start must not be null");
        Preconditions.checkNotNull(length, "length must not be null");

        this.expression = expression;
        this.start = start;
        this.length = length;
    }
    // @checkstyle.on: HiddenFieldCheck

    public SqlExpression getExpression() {
        return expression;
    }

    public SqlExpression getStart() {
        return start;
    }

    public SqlExpression getLength() {
        return length;
    }

    @Override
    public String toString() {
        // E.g. operands printing as name, 1 and 3 give substring(name, 1, 3).
        return "substring" + "(" + expression + ", " + start + ", " + length + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SubstringSqlExpression)) {
            return false;
        }

        SubstringSqlExpression that = (SubstringSqlExpression) o;
        // Short-circuits at the first differing field; equality needs all three fields to match.
        if (!expression.equals(that.expression)) {
            return false;
        }

        if (!start.equals(that.start)) {
            return false;
        }

        return length.equals(that.length);
    }

    @Override
    public int hashCode() {
        // The 31-based fold shifts the earlier result at each step, so the order of expression,
        // start and length affects the hash.
        int result = expression.hashCode();
        result = 31 * result + start.hashCode();
        result = 31 * result + length.hashCode();
        return result;
    }
}
