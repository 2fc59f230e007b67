/*
 * Describes the PostgreSQL bytea column type for byte-array values. Its single boolean flag is its
 * whole state and decides the text form, equality and hash.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Binary string type; two instances are equal only when their storage flags match.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class ByteAPostgresqlType extends SqlType {
    /**
     * Final, so an instance's hash cannot change while it sits in a hash set or map.
     */
    private final boolean plainStorage;

    /**
     * Package-private, and either flag value is accepted.
     */
    ByteAPostgresqlType(boolean plainStorage) {
        this.plainStorage = plainStorage;
    }

    public boolean isPlainStorage() {
        return plainStorage;
    }

    @Override
    public Class<?> getValueType() {
        return byte[].class;
    }

    @Override
    public String toString() {
        // The flag prints as its literal, so true gives bytea(true).
        return "bytea(" + plainStorage + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ByteAPostgresqlType)) return false;

        ByteAPostgresqlType that = (ByteAPostgresqlType) o;

        return plainStorage == that.plainStorage;
    }

    @Override
    public int hashCode() {
        // Only two hashes are possible, 1 for true and 0 for false, and both are consistent with
        // equals.
        return plainStorage ? 1 : 0;
    }
}
