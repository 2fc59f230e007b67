/*
 * Represents a membership test whose candidates come from a SqlQuery rather than a fixed set. The
 * node holds the tested expression and the sub-query, and both are required. Equality and hashing
 * combine them, and toString renders in(test, subQuery) by calling the sub-query's own toString.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class InSubQuerySqlExpression extends SqlExpression {

    private final SqlExpression testExpression;
    private final SqlQuery subQuery;

    // Package-private constructor; null for either argument throws NullPointerException before any
    // field is set.
    InSubQuerySqlExpression(SqlExpression testExpression, SqlQuery subQuery) {
        Preconditions.checkNotNull(testExpression, "testExpression must not be null");
        Preconditions.checkNotNull(subQuery, "subQuery must not be null");
        this.testExpression = testExpression;
        this.subQuery = subQuery;
    }

    public SqlExpression getTestExpression() {
        return testExpression;
    }

    public SqlQuery getSubQuery() {
        return subQuery;
    }

    @Override
    public String toString() {
        return "in(" + testExpression + ", " + subQuery + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check works the same as instanceof here because the class is final.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InSubQuerySqlExpression that = (InSubQuerySqlExpression) o;

        if (!testExpression.equals(that.testExpression)) {
            return false;
        }
        return subQuery.equals(that.subQuery);
    }

    @Override
    public int hashCode() {
        int result = testExpression.hashCode();
        result = 31 * result + subQuery.hashCode();
        return result;
    }

}
