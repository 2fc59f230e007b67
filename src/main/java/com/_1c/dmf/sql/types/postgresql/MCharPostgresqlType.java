/*
 * Describes a PostgreSQL length-bound character column type, with String values. Its length alone
 * decides the text form, equality and hash.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Length type; two instances are equal only when their lengths match.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class MCharPostgresqlType extends SqlType {
    /**
     * Final, so an instance's hash cannot change while it sits in a hash set or map.
     */
    private final int length;

    /**
     * Stored as given, unchecked.
     */
    MCharPostgresqlType(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        // Length 10 prints as mchar(10).
        return "mchar(" + length + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MCharPostgresqlType)) return false;

        MCharPostgresqlType that = (MCharPostgresqlType) o;

        return length == that.length;
    }

    @Override
    public int hashCode() {
        // Equal lengths give equal hashes, as equals requires, so mchar(10) hashes to 10.
        return length;
    }
}
