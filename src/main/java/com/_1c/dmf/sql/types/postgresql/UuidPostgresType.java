/*
 * Describes the PostgreSQL uuid column type, mapped to java.util.UUID. Equality is by class alone,
 * after a quick identity check, and the hash code is a constant shared by every instance, which
 * keeps it consistent with equals.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Objects;

import java.util.UUID;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class UuidPostgresType extends SqlType {
    @Override
    public Class<?> getValueType() {
        return UUID.class;
    }

    @Override
    public String toString() {
        return "uuid()";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other != null && getClass().equals(other.getClass());
    }

    @Override
    public int hashCode() {
        // Guava's varargs hashCode over the class object, so the value is the same for every
        // instance.
        return Objects.hashCode(UuidPostgresType.class);
    }

    UuidPostgresType() {
    }
}
