package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com.google.common.base.Preconditions;

/**
 * Base of the two-argument function nodes; subclasses write their own toString.
 */
public abstract class BinarySqlExpression extends SqlExpression {

    private final SqlExpression first;
    private final SqlExpression second;

    // @checkstyle.off: HiddenFieldCheck
    BinarySqlExpression(SqlExpression first, SqlExpression second) {
        Preconditions.checkNotNull(first, "first must not be null");
        Preconditions.checkNotNull(second, "second must not be null");

        this.first = first;
        this.second = second;
    }
    // @checkstyle.on: HiddenFieldCheck

    public SqlExpression getFirst() {
        return first;
    }

    public SqlExpression getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The class is compared exactly, so round(a, b) and truncate(a, b) are not equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BinarySqlExpression that = (BinarySqlExpression) o;
        if (!first.equals(that.first)) {
            return false;
        }

        return second.equals(that.second);
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        return result;
    }
}
