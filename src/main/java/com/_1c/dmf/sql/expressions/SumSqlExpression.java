/*
 * Represents the SUM aggregate over one operand, with a flag choosing the DISTINCT form. Plain and
 * distinct sums share this class, and the flag and operand together define equality, hashing and
 * the text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * SQL-выражение, представляющее агрегатную функцию SUM.
 * Значение выражения {@code SUM(} «{@code [DISTINCT]} {@code <operand>}» {@code )}.
 * Библиотека SqlSyntax {@code sum()}, {@code sumDistinct()}.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class SumSqlExpression extends SqlExpression {

    // True selects summing only distinct operand values. The flag changes the text name and takes
    // part in equality and hashing.
    private final boolean distinct;
    private final SqlExpression operand;

    SumSqlExpression(boolean distinct, SqlExpression operand) {
        Preconditions.checkNotNull(operand, "operand must not be null");
        this.distinct = distinct;
        this.operand = operand;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public SqlExpression getOperand() {
        return operand;
    }

    @Override
    public String toString() {
        // The flag picks the name, e.g. sumDistinct(x) versus sum(x).
        return (distinct ? "sumDistinct" : "sum") + "(" + operand + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Because the class is final, this exact class check gives the same result as an
        // instanceof test.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SumSqlExpression that = (SumSqlExpression) o;
        if (distinct != that.distinct) {
            return false;
        }

        return operand.equals(that.operand);
    }

    @Override
    public int hashCode() {
        // The flag contributes 1 or 0. With operand hash h, sum(x) hashes to h and sumDistinct(x)
        // to 31 + h.
        int result = (distinct ? 1 : 0);
        result = 31 * result + operand.hashCode();
        return result;
    }

}
