/*
 * Describes a dbeng decimal type fixed by precision and scale, with values carried as BigDecimal;
 * equality and hashing use both numbers.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;

@SupportedDatabases(DatabaseType.DBENG8)
public final class NumericDbEngType extends SqlType {

    private final int precision;
    private final int scale;

    /**
     * Requires precision of at least 1 and scale from 0 up to precision, each failure raising
     * IllegalArgumentException; numeric(10, 2) passes, numeric(2, 3) fails.
     */
    NumericDbEngType(int precision, int scale) {
        Preconditions.checkArgument(precision > 0, "Precision has to be a positive number");
        Preconditions.checkArgument(scale >= 0, "Scale has to be a non-negative number");
        Preconditions.checkArgument(scale <= precision, "Scale cannot exceed precision");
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
        // The scale is always printed, so numeric(5) appears as numeric(5, 0).
        return "numeric(" + precision + ", " + scale + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NumericDbEngType)) {
            return false;
        }
        NumericDbEngType other = (NumericDbEngType) o;
        return this.precision == other.precision
                && this.scale == other.scale;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * precision + scale, so numeric(10, 2) hashes to 312.
        int result = precision;
        result = 31 * result + scale;
        return result;
    }

}
