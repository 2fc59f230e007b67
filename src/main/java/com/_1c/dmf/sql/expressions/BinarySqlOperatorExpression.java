package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com.google.common.base.Preconditions;

/**
 * Base of the binary operator nodes over a left and a right side.
 */
public abstract class BinarySqlOperatorExpression extends SqlExpression {

    private final SqlExpression left;
    private final SqlExpression right;

    // @checkstyle.off: HiddenFieldCheck
    BinarySqlOperatorExpression(SqlExpression left, SqlExpression right) {
        Preconditions.checkNotNull(left, "left must not be null");
        Preconditions.checkNotNull(right, "right must not be null");

        this.left = left;
        this.right = right;
    }
    // @checkstyle.on: HiddenFieldCheck

    public SqlExpression getLeft() {
        return left;
    }

    public SqlExpression getRight() {
        return right;
    }

    @Override
    public String toString() {
        // For subclasses without a toString of their own: the factory name is the class name
        // without its SqlExpression or Expression suffix, e.g. XorSqlExpression prints xor(a, b)
        // and GetJsonArrayElementExpression prints getJsonArrayElement(a, b).
        String name = getClass().getSimpleName().replaceFirst("(Sql)?Expression$", "");
        return Character.toLowerCase(name.charAt(0)) + name.substring(1) + "(" + left + ", " + right + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The class is compared exactly, so eq(a, b) and ne(a, b) are not equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BinarySqlOperatorExpression that = (BinarySqlOperatorExpression) o;
        if (!left.equals(that.left)) {
            return false;
        }

        return right.equals(that.right);
    }

    @Override
    public int hashCode() {
        int result = left.hashCode();
        result = 31 * result + right.hashCode();
        return result;
    }
}
