/*
 * Describes the PostgreSQL exact numeric column type, with values carried as BigDecimal. Precision
 * and scale together are its whole state and feed the text form, equality and hashing alike.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import java.math.BigDecimal;

/**
 * Exact numeric type; two instances are equal only when precision and scale both match.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class NumericPostgresqlType extends SqlType {
    /**
     * Final, like scale, so the hash stays fixed once the instance is built.
     */
    private final int precision;
    private final int scale;

    /**
     * Precision and scale are stored as given, unchecked.
     */
    NumericPostgresqlType(int precision, int scale) {
        this.precision = precision;
        this.scale = scale;
    }

    public int getPrecision() {
        return precision;
    }

    public int getScale() {
        return scale;
    }

    @Override
    public Class<?> getValueType() {
        return BigDecimal.class;
    }

    @Override
    public String toString() {
        // Precision 10 with scale 2 prints numeric(10, 2).
        return "numeric(" + precision + ", " + scale + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NumericPostgresqlType)) return false;

        NumericPostgresqlType that = (NumericPostgresqlType) o;

        // Compares exact fields only and never the class of the other engine, so this is never
        // equal to the MS SQL Server numeric type.
        return precision == that.precision && scale == that.scale;
    }

    @Override
    public int hashCode() {
        // Mixes both fields so that equal pairs hash alike: (10, 2) gives 312. Unequal pairs such
        // as (1, 0) and (0, 31) both give 31, and equals tells them apart.
        return 31 * precision + scale;
    }
}
