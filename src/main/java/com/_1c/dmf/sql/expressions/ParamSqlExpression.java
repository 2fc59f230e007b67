/*
 * Refers to a query parameter by a SqlIdentifier and hands printing, equality and hashing to that
 * identifier. Two parameter nodes are equal exactly when their identifiers are equal.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Reference to a named query parameter.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class ParamSqlExpression extends SqlExpression {

    // The name is a SqlIdentifier rather than a String, so the identifier's own equals and
    // hashCode decide which parameters match.
    private final SqlIdentifier paramName;

    // A null name fails here, before the node can be placed in a tree.
    ParamSqlExpression(SqlIdentifier paramName) {
        Preconditions.checkNotNull(paramName, "paramName must not be null");

        this.paramName = paramName;
    }

    public SqlIdentifier getParamName() {
        return paramName;
    }

    @Override
    public String toString() {
        return "param(" + paramName + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ParamSqlExpression)) {
            return false;
        }

        ParamSqlExpression that = (ParamSqlExpression) o;
        // Names compare case-insensitively through SqlIdentifier.
        return paramName.equals(that.paramName);
    }

    @Override
    public int hashCode() {
        return paramName.hashCode();
    }
}
