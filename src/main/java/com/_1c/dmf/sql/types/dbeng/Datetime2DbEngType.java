/*
 * Defines a dbeng date-time type with a configurable number of fractional-second digits, plus
 * static converters between LocalDateTime and a decimal count of seconds elapsed since
 * 0001-01-01T00:00 UTC. toBigDecimal and toLocalDateTime are inverses up to the chosen scale, and
 * both reuse the nanosecond divisor from TimeDbEngType. Equality and hashing depend only on the
 * precision.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

/**
 * {@code DATETIME2} data type.
 *
 * @see TimeDbEngType
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class Datetime2DbEngType extends SqlType {

    /**
     * Length of the integer part (whole seconds since 0001-01-01).
     */
    public static final int INTEGER_PART_LENGTH = 12;

    // Epoch seconds of 0001-01-01T00:00 UTC
    private static final BigDecimal EPOCH = BigDecimal.valueOf(
            LocalDateTime.of(1, 1, 1, 0, 0).toEpochSecond(ZoneOffset.UTC));

    /**
     * Returns null for null input; otherwise takes whole seconds past the epoch constant and adds
     * the nanoseconds divided by one billion, rounded half-up to scale digits. For
     * 0001-01-02T00:00:00.5 at scale 1 this gives 86400 + 0.5 = 86400.5.
     */
    @Nullable
    public static BigDecimal toBigDecimal(@Nullable LocalDateTime dateTime, int scale) {
        if (dateTime == null) {
            return null;
        }
        BigDecimal wholeSeconds = BigDecimal.valueOf(dateTime.toEpochSecond(ZoneOffset.UTC)).subtract(EPOCH);
        // Rounding can carry the fraction up to a whole 1, so .999999999s at scale 8 adds a full
        // second.
        return wholeSeconds.add(BigDecimal.valueOf(dateTime.getNano())
                .divide(TimeDbEngType.NANOS_PER_SECOND, scale, RoundingMode.HALF_UP));
    }

    /**
     * Splits the value into whole seconds, truncated toward zero and shifted back by the epoch
     * constant, and the fractional remainder times one billion as nanoseconds; 86400.5 yields
     * 0001-01-02T00:00:00.5.
     */
    @Nullable
    public static LocalDateTime toLocalDateTime(@Nullable BigDecimal value) {
        if (value == null) {
            return null;
        }
        long seconds = value.setScale(0, RoundingMode.DOWN).add(EPOCH).longValueExact();
        // Both exact conversions throw ArithmeticException: the seconds when they overflow a long,
        // the nanoseconds when the value has nonzero digits past the ninth decimal place.
        int nanos = value.remainder(BigDecimal.ONE).multiply(TimeDbEngType.NANOS_PER_SECOND).intValueExact();
        return LocalDateTime.ofEpochSecond(seconds, nanos, ZoneOffset.UTC);
    }

    private final int fractionalSecondsPrecision;

    Datetime2DbEngType(int fractionalSecondsPrecision) {
        Preconditions.checkArgument(fractionalSecondsPrecision >= 0, "Scale has to be a non-negative number");
        this.fractionalSecondsPrecision = fractionalSecondsPrecision;
    }

    /**
     * Returns the number of digits to represent the value.
     */
    public int getNumericPrecision() {
        // For datetime2(7) this is 12 + 7 = 19 digits.
        return INTEGER_PART_LENGTH + fractionalSecondsPrecision;
    }

    public int getFractionalSecondsPrecision() {
        return fractionalSecondsPrecision;
    }

    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    @Override
    public String toString() {
        return "datetime2(" + fractionalSecondsPrecision + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Datetime2DbEngType)) {
            return false;
        }
        Datetime2DbEngType other = (Datetime2DbEngType) o;
        return this.fractionalSecondsPrecision == other.fractionalSecondsPrecision;
    }

    @Override
    public int hashCode() {
        return fractionalSecondsPrecision;
    }

}
