/*
 * Describes the MS SQL Server small integer column type; it prints as smallInteger().
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Stateless type: equality is by class alone; values are carried as Short.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class SmallIntegerMsSqlType extends SqlType {
    @Override
    public Class<?> getValueType() {
        return Short.class;
    }

    @Override
    public String toString() {
        return "smallInteger()";
    }

    @Override
    public boolean equals(Object obj) {
        // Compares exact classes, so this never equals the Integer- or Long-valued integer types.
        return obj != null && getClass().equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    /**
     * Package-private, so only code in this package can create instances.
     */
    SmallIntegerMsSqlType() {
    }
}
