/*
 * Defines a dbeng time-of-day type with a configurable number of fractional-second digits, plus
 * static converters between LocalTime and a decimal count of seconds since midnight.
 * NANOS_PER_SECOND is package-visible so that Datetime2DbEngType reuses it in its own conversions.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;

/**
 * {@code TIME} data type.
 *
 * @see Datetime2DbEngType
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class TimeDbEngType extends SqlType {

    /**
     * Length of the integer part in case of overall precision equal to 5
     * ({@code 99999}).
     */
    public static final int INTEGER_PART_LENGTH = 5;

    /**
     * Equals 1,000,000,000, taken from a one-second Duration.
     */
    static final BigDecimal NANOS_PER_SECOND = BigDecimal.valueOf(Duration.ofSeconds(1).toNanos());

    /**
     * Divides the nanosecond of the day by one billion, rounding half-up to scale digits, so
     * 01:00:00.123456789 at scale 3 gives 3600.123; null maps to null.
     */
    @Nullable
    public static BigDecimal toBigDecimal(@Nullable LocalTime time, int scale) {
        if (time == null) {
            return null;
        }
        return BigDecimal.valueOf(time.toNanoOfDay()).divide(
                NANOS_PER_SECOND, scale, RoundingMode.HALF_UP);
    }

    /**
     * Multiplies back to nanoseconds and drops any leftover fraction through longValue, so
     * 3600.123 becomes 01:00:00.123; LocalTime.ofNanoOfDay rejects results outside a single day
     * with DateTimeException.
     */
    @Nullable
    public static LocalTime toLocalTime(@Nullable BigDecimal value) {
        if (value == null) {
            return null;
        }
        return LocalTime.ofNanoOfDay(value.multiply(NANOS_PER_SECOND).longValue());
    }

    private final int fractionalSecondsPrecision;

    TimeDbEngType(int fractionalSecondsPrecision) {
        Preconditions.checkArgument(fractionalSecondsPrecision >= 0, "Scale has to be a non-negative number");
        this.fractionalSecondsPrecision = fractionalSecondsPrecision;
    }

    /**
     * Returns the number of digits to represent the value.
     */
    public int getNumericPrecision() {
        // time(3) needs 5 + 3 = 8 digits.
        return INTEGER_PART_LENGTH + fractionalSecondsPrecision;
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
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeDbEngType)) {
            return false;
        }
        TimeDbEngType other = (TimeDbEngType) o;
        return this.fractionalSecondsPrecision == other.fractionalSecondsPrecision;
    }

    @Override
    public int hashCode() {
        return fractionalSecondsPrecision;
    }

}
