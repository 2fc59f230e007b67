/*
 * Holds the three operands of LPAD, the string, the target length and the fill, all as required
 * expressions, and is marked for POSTGRESQL and H2. toString prints them in that order as
 * leftPad(s, n, f), and equality and hash cover all three in the same order.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * LPAD: a string padded on the left to a length with a fill.
 */
@SupportedDatabases({DatabaseType.POSTGRESQL, DatabaseType.H2})
public final class LeftPadSqlExpression extends SqlExpression {

    // Length and fill are expressions rather than an int and a String, so they can be parameters
    // or columns; no value check happens here.
    private final SqlExpression string;
    private final SqlExpression length;
    private final SqlExpression fill;

    // @checkstyle.off: HiddenFieldCheck
    LeftPadSqlExpression(SqlExpression string, SqlExpression length, SqlExpression fill) {
        Preconditions.checkNotNull(string, "string must not be null");
        Preconditions.checkNotNull(length, "length must not be null");
        Preconditions.checkNotNull(fill, "fill must not be null");

        this.string = string;
        this.length = length;
        this.fill = fill;
    }
    // @checkstyle.on: HiddenFieldCheck

    public SqlExpression getString() {
        return string;
    }

    public SqlExpression getLength() {
        return length;
    }

    public SqlExpression getFill() {
        return fill;
    }

    @Override
    public String toString() {
        return "leftPad(" + string + ", " + length + ", " + fill + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LeftPadSqlExpression)) {
            return false;
        }

        LeftPadSqlExpression that = (LeftPadSqlExpression) o;
        // The operands are compared in turn, and the method returns false at the first mismatch.
        if (!string.equals(that.string)) {
            return false;
        }

        if (!length.equals(that.length)) {
            return false;
        }

        return fill.equals(that.fill);
    }

    @Override
    public int hashCode() {
        // Example: with operand hashes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 = 1026.
        int result = string.hashCode();
        result = 31 * result + length.hashCode();
        result = 31 * result + fill.hashCode();
        return result;
    }
}
