/*
 * Wraps a non-null LocalDateTime from the threeten backport as a constant node. Equality and hash
 * come from that value, which has no zone, so two constants match only when every date and time
 * field matches, down to the nanosecond.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

import org.threeten.bp.LocalDateTime;

/**
 * Date and time constant.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class LocalDateTimeConstantSqlExpression extends SqlExpression {

    // LocalDateTime is immutable, so holding it directly keeps the node unchanging.
    private final LocalDateTime value;

    LocalDateTimeConstantSqlExpression(LocalDateTime value) {
        Preconditions.checkNotNull(value, "value must not be null");

        this.value = value;
    }

    public LocalDateTime getValue() {
        return value;
    }

    @Override
    public String toString() {
        // The value prints in its ISO form, e.g. constant(2024-01-02T03:04:05).
        return "constant(" + value + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LocalDateTimeConstantSqlExpression)) {
            return false;
        }

        LocalDateTimeConstantSqlExpression that = (LocalDateTimeConstantSqlExpression) o;
        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
