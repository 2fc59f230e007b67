/*
 * Represents a unary plus or minus applied to one expression, with the sign held as a two-value
 * enum. Sign and operand together drive equality, hashing and the text form. The text form prints
 * plus(x) or minus(x), so a unary plus differs from the binary plus(a, b) only in argument count.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Унарный плюс или минус SQL-выражение.
 *
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class UnarySignSqlExpression extends SqlExpression {

    private final Sign sign;
    private final SqlExpression operand;

    UnarySignSqlExpression(Sign sign, SqlExpression operand) {
        // No messages are given, so a null sign or operand fails with a bare NullPointerException.
        Preconditions.checkNotNull(sign);
        Preconditions.checkNotNull(operand);

        this.sign = sign;
        this.operand = operand;
    }

    public Sign getSign() {
        return sign;
    }

    public SqlExpression getOperand() {
        return operand;
    }

    @Override
    public String toString() {
        // Any sign other than MINUS prints as plus, e.g. MINUS with operand x gives minus(x).
        return (sign.equals(Sign.MINUS) ? "minus" : "plus") + "(" + operand + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UnarySignSqlExpression that = (UnarySignSqlExpression) o;
        // Reference comparison is exact for enum constants.
        if (this.sign != that.sign) {
            return false;
        }

        return operand.equals(that.operand);
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so this hash can differ between JVM runs even for the
        // same sign and operand.
        int result = sign.hashCode();
        result = 31 * result + operand.hashCode();
        return result;
    }

    /**
     * Два значения знака: плюс и минус.
     */
    public enum Sign {
        PLUS, MINUS
    }
}
