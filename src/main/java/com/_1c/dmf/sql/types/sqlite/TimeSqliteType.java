/*
 * Describes the SQLite time column type, whose Java values are ThreeTen backport LocalTime
 * objects; outside code gets the shared instance via SqliteTypes.time().
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalTime;

@SupportedDatabases(DatabaseType.SQLITE)
public final class TimeSqliteType extends SqlType {
    TimeSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalTime.class;
    }

    @Override
    public String toString() {
        return "time()";
    }

    @Override
    public boolean equals(Object o) {
        // Since the class is final, instanceof accepts only this class, so all instances are equal
        // and null is rejected.
        return this == o || o instanceof TimeSqliteType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
