package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com.google.common.base.Preconditions;

/**
 * Base of the nodes over one required operand; subclasses write their own toString.
 */
public abstract class UnarySqlExpression extends SqlExpression {

    private final SqlExpression operand;

    UnarySqlExpression(SqlExpression operand) {
        Preconditions.checkNotNull(operand, "operand must not be null");

        this.operand = operand;
    }

    public SqlExpression getOperand() {
        return operand;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The class is compared exactly, so abs(x) and floor(x) are not equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UnarySqlExpression that = (UnarySqlExpression) o;
        return operand.equals(that.operand);
    }

    @Override
    public int hashCode() {
        return operand.hashCode();
    }
}
