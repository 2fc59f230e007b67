/*
 * Represents a three-argument string replacement for SQL Server, PostgreSQL and SQLite. Every
 * argument is itself an expression node, so columns, literals or nested calls can appear in any
 * position. Equality, hashing and the text form all treat the arguments in one order: string,
 * pattern, stringToReplace.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Создает выражение t-sql REPLACE().
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class ReplaceSqlExpression extends SqlExpression {

    private final SqlExpression string;
    private final SqlExpression pattern;
    // Third argument; the text form, equality and hashing all place it after the pattern.
    private final SqlExpression stringToReplace;

    // @checkstyle.off: HiddenFieldCheck
    ReplaceSqlExpression(SqlExpression string, SqlExpression pattern, SqlExpression stringToReplace) {
        // Each check fails fast with a NullPointerException that names the argument, so equals and
        // hashCode can dereference all three fields without guards.
        Preconditions.checkNotNull(string, "string must not be null");
        Preconditions.checkNotNull(pattern, "pattern must not be null");
        Preconditions.checkNotNull(stringToReplace, "stringToReplace must not be null");

        this.string = string;
        this.pattern = pattern;
        this.stringToReplace = stringToReplace;
    }
    // @checkstyle.on: HiddenFieldCheck

    public SqlExpression getString() {
        return string;
    }

    public SqlExpression getPattern() {
        return pattern;
    }

    public SqlExpression getStringToReplace() {
        return stringToReplace;
    }

    @Override
    public String toString() {
        // Arguments print in constructor order, e.g. nodes printing as a, b and c give replace(a,
        // b, c).
        return "replace" + "(" + string + ", " + pattern + ", " + stringToReplace + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ReplaceSqlExpression)) {
            return false;
        }

        ReplaceSqlExpression that = (ReplaceSqlExpression) o;
        // Stops at the first differing field, so swapping pattern and stringToReplace yields an
        // unequal node.
        if (!string.equals(that.string)) {
            return false;
        }

        if (!pattern.equals(that.pattern)) {
            return false;
        }

        return stringToReplace.equals(that.stringToReplace);
    }

    @Override
    public int hashCode() {
        // A 31-based fold over string, pattern and stringToReplace, in that order. Because order
        // matters, replace(a, b, c) and replace(a, c, b) usually hash differently.
        int result = string.hashCode();
        result = 31 * result + pattern.hashCode();
        result = 31 * result + stringToReplace.hashCode();
        return result;
    }

}
