/*
 * Describes the PostgreSQL citext column type holding String values; it has no parameters, so
 * every instance equals every other and all share one hash code.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class CiTextPostgresqlType extends SqlType {
    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "citext()";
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
     * Package-private; PostgresqlTypes.citext() returns the one shared instance.
     */
    CiTextPostgresqlType() {
    }
}
