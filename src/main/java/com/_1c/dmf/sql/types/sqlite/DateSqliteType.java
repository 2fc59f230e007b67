/*
 * Describes the SQLite date column type, whose Java values are ThreeTen backport LocalDate
 * objects; outside code gets its shared instance from SqliteTypes.date().
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDate;

@SupportedDatabases(DatabaseType.SQLITE)
public final class DateSqliteType extends SqlType {
    DateSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalDate.class;
    }

    @Override
    public String toString() {
        return "date()";
    }

    @Override
    public boolean equals(Object o) {
        // The class is final, so instanceof here matches only this exact class, and null fails
        // instanceof.
        return this == o || o instanceof DateSqliteType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
