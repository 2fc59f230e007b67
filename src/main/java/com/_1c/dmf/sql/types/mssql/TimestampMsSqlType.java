/*
 * Describes the SQL Server timestamp column type, whose values map to ThreeTen LocalDateTime; with
 * no parameters, all instances are equal and share one hash code.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDateTime;

@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class TimestampMsSqlType extends SqlType {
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
     * Package-private; MsSqlTypes.timestamp() returns the one shared instance.
     */
    TimestampMsSqlType() {}
}
