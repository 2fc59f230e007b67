/*
 * Describes the SQL Server datetime column type, mapped to ThreeTen LocalDateTime; it has no
 * parameters, so every instance equals every other and all share one hash code.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDateTime;

@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class DatetimeMsSqlType extends SqlType {
    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    @Override
    public String toString() {
        return "datetime()";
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
     * Package-private; MsSqlTypes.datetime() hands out a single shared instance.
     */
    DatetimeMsSqlType() {}
}
