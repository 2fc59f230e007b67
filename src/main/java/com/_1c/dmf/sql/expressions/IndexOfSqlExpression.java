/*
 * Holds a string expression and a sub-string expression to search for, both non-null, and is
 * limited to three database types. Equality and hashing compare the string first and then the
 * sub-string, so swapping the two operands gives a different node.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class IndexOfSqlExpression extends SqlExpression {

    private final SqlExpression string;

    private final SqlExpression subString;

    // Null for either argument throws NullPointerException. The argument order here fixes which
    // operand is searched and which is sought.
    IndexOfSqlExpression(SqlExpression string, SqlExpression subString) {
        Preconditions.checkNotNull(string, "string must not be null");
        Preconditions.checkNotNull(subString, "subString must not be null");

        this.string = string;
        this.subString = subString;
    }

    public SqlExpression getString() {
        return string;
    }

    public SqlExpression getSubString() {
        return subString;
    }

    @Override
    public String toString() {
        return "indexOf(" + string + ", " + subString + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexOfSqlExpression)) {
            return false;
        }

        IndexOfSqlExpression that = (IndexOfSqlExpression) o;

        if (!string.equals(that.string)) {
            return false;
        }
        return subString.equals(that.subString);
    }

    @Override
    public int hashCode() {
        // For part hashes 5 and 7 the result is 5*31+7 = 162.
        int result = string.hashCode();
        result = 31 * result + subString.hashCode();
        return result;
    }

}
