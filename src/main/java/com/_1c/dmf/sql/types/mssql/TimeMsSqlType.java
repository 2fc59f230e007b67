/*
 * Describes the SQL Server time column type, mapped to ThreeTen LocalTime and parameterised by
 * fractional-seconds precision. Equality, hash code and text all come from that one int, so a
 * precision of 0 renders "time(0)", hashes to 0 and equals every other instance built with 0.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalTime;

@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class TimeMsSqlType extends SqlType {
    /**
     * Used by MsSqlTypes.time() when no precision is given; read at each call rather than captured
     * once.
     */
    public static int DEFAULT_FRACTIONAL_SECONDS_PRECISION = 7;

    private final int fractionalSecondsPrecision;

    TimeMsSqlType(int fractionalSecondsPrecision) {
        this.fractionalSecondsPrecision = fractionalSecondsPrecision;
    }

    public int getFractionalSecondsPrecision() {
        return fractionalSecondsPrecision;
    }

    @Override
    public Class<?> getValueType() {
        return LocalTime.class;
    }

    @Override
    public String toString() {
        return "time(" + fractionalSecondsPrecision + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeMsSqlType)) return false;

        TimeMsSqlType that = (TimeMsSqlType) o;

        return fractionalSecondsPrecision == that.fractionalSecondsPrecision;
    }

    @Override
    public int hashCode() {
        return fractionalSecondsPrecision;
    }
}
