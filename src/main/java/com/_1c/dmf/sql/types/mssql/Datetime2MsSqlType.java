/*
 * Describes the SQL Server datetime2 column type, whose values map to ThreeTen LocalDateTime and
 * whose only state is the fractional-seconds precision. That precision alone drives equality,
 * hashing and the rendered text, so an instance built with 3 prints "datetime2(3)", hashes to 3
 * and equals any other instance built with 3.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDateTime;

@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class Datetime2MsSqlType extends SqlType {
    /**
     * MsSqlTypes.datetime2() reads this at each call, so the no-argument factory yields precision
     * 7, rendered "datetime2(7)".
     */
    public static int DEFAULT_FRACTIONAL_SECONDS_PRECISION = 7;

    private final int fractionalSecondsPrecision;

    Datetime2MsSqlType(int fractionalSecondsPrecision) {
        this.fractionalSecondsPrecision = fractionalSecondsPrecision;
    }

    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    public int getFractionalSecondsPrecision() {
        return fractionalSecondsPrecision;
    }

    @Override
    public String toString() {
        return "datetime2(" + fractionalSecondsPrecision + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Datetime2MsSqlType)) return false;

        Datetime2MsSqlType that = (Datetime2MsSqlType) o;

        return fractionalSecondsPrecision == that.fractionalSecondsPrecision;
    }

    @Override
    public int hashCode() {
        return fractionalSecondsPrecision;
    }
}
