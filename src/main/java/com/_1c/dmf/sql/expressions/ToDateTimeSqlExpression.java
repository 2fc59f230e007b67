/*
 * Holds an immutable node for a to-date-time conversion: a required operand expression and a
 * required format string. Equality and hashing use both parts, and toString writes them as
 * toDateTime(e, f), with the format printed unquoted.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * TO_DATETIME: a date and time read from text in the given format.
 */
@SupportedDatabases({DatabaseType.POSTGRESQL, DatabaseType.H2})
public final class ToDateTimeSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    private final String format;

    // @checkstyle.off: HiddenFieldCheck
    ToDateTimeSqlExpression(SqlExpression expression, String format) {
        // Both checks run before any field is set, so a null argument throws NullPointerException
        // and no half-built node exists; equals and hashCode rely on both fields being non-null.
        Preconditions.checkNotNull(expression, "expression must not be null");
        Preconditions.checkNotNull(format, "format must not be null");

        this.expression = expression;
        this.format = format;
    }
    // @checkstyle.on: HiddenFieldCheck

    public SqlExpression getExpression() {
        return expression;
    }

    public String getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return "toDateTime(" + expression + ", " + format + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The class is final, so instanceof here admits only this exact class, and it also returns
        // false for null.
        if (!(o instanceof ToDateTimeSqlExpression)) {
            return false;
        }

        ToDateTimeSqlExpression that = (ToDateTimeSqlExpression) o;
        if (!expression.equals(that.expression)) {
            return false;
        }

        return format.equals(that.format);
    }

    @Override
    public int hashCode() {
        int result = expression.hashCode();
        // Worked example: an operand hash of 2 and a format hash of 3 give 31 * 2 + 3 = 65, so
        // equal nodes hash equally.
        result = 31 * result + format.hashCode();
        return result;
    }
}
