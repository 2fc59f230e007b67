/*
 * Models SQLite's strftime call: a literal format string, a time expression and a variable-length
 * list of modifier expressions. The format is a plain string fixed at build time, while the time
 * value and the modifiers are expression nodes. Equality, hashing and the text form all walk
 * format, time and modifiers in that order, and modifier order counts.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Создает выражение strftime(<format>, <timeString>[, <modifier>]...) для sqlite.
 */
@SupportedDatabases(DatabaseType.SQLITE)
public final class StrftimeSqlExpression extends SqlExpression {

    private final String format;
    private final SqlExpression timeString;
    /**
     * May be empty. Guava's ImmutableList stops callers holding the getter's result from changing
     * the node's modifiers.
     */
    private final ImmutableList<SqlExpression> modifiers;

    // @checkstyle.off: HiddenFieldCheck
    StrftimeSqlExpression(String format, SqlExpression timeString, ImmutableList<SqlExpression> modifiers) {
        // Each argument is checked before any field is assigned, so a null anywhere fails with a
        // NullPointerException naming that argument.
        Preconditions.checkNotNull(format, "format must not be null");
        Preconditions.checkNotNull(timeString, "timeString must not be null");
        Preconditions.checkNotNull(modifiers, "modifiers must not be null");

        this.format = format;
        this.timeString = timeString;
        this.modifiers = modifiers;
    }
    // @checkstyle.on: HiddenFieldCheck

    public String getFormat() {
        return format;
    }

    public SqlExpression getTimeString() {
        return timeString;
    }

    public ImmutableList<SqlExpression> getModifiers() {
        return modifiers;
    }

    @Override
    public String toString() {
        // The modifier segment is added only when the list is non-empty. With no modifiers the
        // result is strftime("%Y", t); with two it is strftime("%Y", t, m1, m2).
        return "strftime(\"" + format + "\", " + timeString
                + (modifiers.isEmpty() ? "" : ", " + Joiner.on(", ").join(modifiers)) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof StrftimeSqlExpression)) {
            return false;
        }

        StrftimeSqlExpression that = (StrftimeSqlExpression) o;
        if (!format.equals(that.format)) {
            return false;
        }

        if (!timeString.equals(that.timeString)) {
            return false;
        }

        // List equality is element-wise and ordered, so the same modifiers in a different order
        // make the nodes unequal.
        return modifiers.equals(that.modifiers);
    }

    @Override
    public int hashCode() {
        int result = format.hashCode();
        result = 31 * result + timeString.hashCode();
        result = 31 * result + modifiers.hashCode();
        return result;
    }

}
