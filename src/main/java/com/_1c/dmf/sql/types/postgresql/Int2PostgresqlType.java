/*
 * Describes the PostgreSQL int2 column type, whose values map to Short; it has no parameters, so
 * all instances are interchangeable under equals and hashCode.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class Int2PostgresqlType extends SqlType {
    @Override
    public Class<?> getValueType() {
        return Short.class;
    }

    @Override
    public String toString() {
        return "int2()";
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
     * Package-private; PostgresqlTypes.int2() returns the shared instance.
     */
    Int2PostgresqlType() {
    }
}
