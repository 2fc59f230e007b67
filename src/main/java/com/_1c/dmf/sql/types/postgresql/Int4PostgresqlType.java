/*
 * Describes the PostgreSQL integer column type printed as int4().
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Stateless type: equality is by class alone; values are carried as Integer.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class Int4PostgresqlType extends SqlType {
    @Override
    public Class<?> getValueType() {
        return Integer.class;
    }

    @Override
    public String toString() {
        return "int4()";
    }

    @Override
    public boolean equals(Object obj) {
        // Compares exact classes, so this never equals the serial type even though both carry
        // Integer values.
        return obj != null && getClass().equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    /**
     * Package-private, so only code in this package can create instances.
     */
    Int4PostgresqlType() {
    }
}
