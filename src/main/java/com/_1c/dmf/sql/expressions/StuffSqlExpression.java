/*
 * Holds the operands of STUFF: the source string and the replacement as expressions, and the start
 * position and length as plain ints. It is marked only for MS_SQL_SERVER. toString prints them as
 * stuff(s, start, length, r), and equality and hash cover all four.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * STUFF: a string with length characters from start overwritten by a replacement.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class StuffSqlExpression extends SqlExpression {

    private final SqlExpression string;
    /**
     * Start and length are fixed ints, not expressions, so they are set when the tree is built and
     * cannot come from a parameter or a column. No range is checked, so zero or negative values
     * are kept as given.
     */
    private final int start;
    private final int length;
    private final SqlExpression toReplace;

    // @checkstyle.off: HiddenFieldCheck
    StuffSqlExpression(SqlExpression string, int start, int length, SqlExpression toReplace) {
        // Only the two expression operands can be null; the int operands need no check.
        Preconditions.checkNotNull(string, "string must not be null");
        Preconditions.checkNotNull(toReplace, "toReplace must not be null");

        this.string = string;
        this.start = start;
        this.length = length;
        this.toReplace = toReplace;
    }
    // @checkstyle.on: HiddenFieldCheck

    public SqlExpression getString() {
        return string;
    }

    public int getStart() {
        return start;
    }

    public int getLength() {
        return length;
    }

    public SqlExpression getToReplace() {
        return toReplace;
    }

    @Override
    public String toString() {
        return "stuff(" + string + ", " + start + ", " + length + ", " + toReplace + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof StuffSqlExpression)) {
            return false;
        }

        StuffSqlExpression that = (StuffSqlExpression) o;
        // The int fields are compared first because that costs less than comparing expression
        // trees.
        if (start != that.start || length != that.length) {
            return false;
        }

        if (!string.equals(that.string)) {
            return false;
        }

        return toReplace.equals(that.toReplace);
    }

    @Override
    public int hashCode() {
        int result = string.hashCode();
        // Example: a string hash of 7, start 2, length 3 and a replacement hash of 4 give ((7*31 +
        // 2)*31 + 3)*31 + 4 = 210556.
        result = 31 * result + start;
        result = 31 * result + length;
        result = 31 * result + toReplace.hashCode();
        return result;
    }
}
