/*
 * Describes the PostgreSQL time column type, mapped to ThreeTen LocalTime; with no parameters,
 * every instance is equal to every other and all share one hash code.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalTime;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class TimePostgresqlType extends SqlType {
    @Override
    public Class<?> getValueType() {
        return LocalTime.class;
    }

    @Override
    public String toString() {
        return "time()";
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
     * Package-private; PostgresqlTypes.time() returns the one shared instance.
     */
    TimePostgresqlType() {
    }
}
