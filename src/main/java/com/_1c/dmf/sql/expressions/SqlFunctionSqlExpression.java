/*
 * Calls a database function named by a plain String, with an ordered, immutable argument list, and
 * both are required. toString prints the name and then the arguments, and equality and hash cover
 * both, the name first.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Call of a database function by its name.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class SqlFunctionSqlExpression extends SqlExpression {

    // The name is a plain String, so equals compares it case-sensitively: nodes named ABS and abs
    // over the same arguments are not equal.
    private final String functionName;
    private final ImmutableList<SqlExpression> arguments;

    // @checkstyle.off: HiddenFieldCheck
    SqlFunctionSqlExpression(String functionName, ImmutableList<SqlExpression> arguments) {
        // An empty argument list passes this check and gives a call with no arguments.
        Preconditions.checkNotNull(functionName, "functionName must not be null");
        Preconditions.checkNotNull(arguments, "arguments must not be null");

        this.functionName = functionName;
        this.arguments = arguments;
    }
    // @checkstyle.on: HiddenFieldCheck

    public String getFunctionName() {
        return functionName;
    }

    public ImmutableList<SqlExpression> getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        // Without arguments this prints sqlFunction(name), with no trailing comma.
        return "sqlFunction(" + functionName + (arguments.isEmpty() ? "" : ", " + Joiner.on(", ").join(arguments)) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SqlFunctionSqlExpression)) {
            return false;
        }

        SqlFunctionSqlExpression that = (SqlFunctionSqlExpression) o;
        // The String comparison runs first, so a different function name rejects the match before
        // the argument lists are compared.
        if (!functionName.equals(that.functionName)) {
            return false;
        }

        return arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        // Example: a name hashing to 5 with an empty argument list, whose list hash is 1, gives
        // 5*31 + 1 = 156.
        int result = functionName.hashCode();
        result = 31 * result + arguments.hashCode();
        return result;
    }
}
