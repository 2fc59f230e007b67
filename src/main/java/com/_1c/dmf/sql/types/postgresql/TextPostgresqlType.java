/*
 * Describes the PostgreSQL text column type for String values; it prints as text().
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Stateless type: equality is by class alone; values are carried as String.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class TextPostgresqlType extends SqlType {
    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "text()";
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass().equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        // All instances are equal, so they share the class hash, which keeps hashCode consistent
        // with equals.
        return getClass().hashCode();
    }

    /**
     * Package-private, so only code in this package can create instances.
     */
    TextPostgresqlType() {
    }
}
