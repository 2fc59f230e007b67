/*
 * Describes the PostgreSQL timestamp column type, whose values map to ThreeTen LocalDateTime;
 * without parameters, all instances compare equal and share one hash code.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDateTime;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class TimestampPostgresqlType extends SqlType {
    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    @Override
    public String toString() {
        return "timestamp()";
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass().equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    /**
     * Package-private; PostgresqlTypes.timestamp() returns the one shared instance.
     */
    TimestampPostgresqlType() {
    }
}
