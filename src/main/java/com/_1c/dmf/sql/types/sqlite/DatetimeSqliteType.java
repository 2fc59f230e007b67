/*
 * Describes the SQLite datetime column type, whose Java values are ThreeTen backport LocalDateTime
 * objects; outside code gets the shared instance from SqliteTypes.datetime().
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDateTime;

@SupportedDatabases(DatabaseType.SQLITE)
public final class DatetimeSqliteType extends SqlType {
    DatetimeSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    @Override
    public String toString() {
        return "datetime()";
    }

    @Override
    public boolean equals(Object o) {
        // Being final, this class has no subclasses, so all instances compare equal and match the
        // class-based hashCode.
        return this == o || o instanceof DatetimeSqliteType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
