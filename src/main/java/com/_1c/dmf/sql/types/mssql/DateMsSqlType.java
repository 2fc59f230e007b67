/*
 * Describes the SQL Server date column type, whose values map to the ThreeTen LocalDate class; it
 * has no parameters, so any two instances compare equal and share one hash code.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDate;

@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class DateMsSqlType extends SqlType {
    @Override
    public Class<?> getValueType() {
        return LocalDate.class;
    }

    @Override
    public String toString() {
        return "date()";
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
     * Package-private, so callers get the one shared instance from MsSqlTypes.date().
     */
    DateMsSqlType() {}
}
