/*
 * Describes matching an expression against a regular expression, limited to PostgreSQL and H2. The
 * pattern is a plain Java string rather than an expression node, so it is fixed when the tree is
 * built. Equality and hashing combine the tested expression and the pattern.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * SQL-регулярные выражения. Библиотека SqlSyntax {@code regExpMatch()}.
 */
@SupportedDatabases({DatabaseType.POSTGRESQL, DatabaseType.H2})
public final class RegExpMatchSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    private final String regExp;

    RegExpMatchSqlExpression(SqlExpression expression, String regExp) {
        Preconditions.checkNotNull(expression, "expression must not be null");
        Preconditions.checkNotNull(regExp, "regExp must not be null");

        this.expression = expression;
        this.regExp = regExp;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public String getRegExp() {
        return regExp;
    }

    @Override
    public String toString() {
        // Unlike rawSql, the pattern is printed without quotes, e.g. regExpMatch(col, ^a.*).
        return "regExpMatch" + "(" + expression + ", " + regExp + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RegExpMatchSqlExpression)) {
            return false;
        }

        RegExpMatchSqlExpression that = (RegExpMatchSqlExpression) o;
        if (!expression.equals(that.expression)) {
            return false;
        }
        return regExp.equals(that.regExp);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over the same two fields that equals compares,
        // so equal instances hash alike.
        int result = expression.hashCode();
        result = 31 * result + regExp.hashCode();
        return result;
    }
}
