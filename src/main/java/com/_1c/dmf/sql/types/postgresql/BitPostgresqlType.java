/*
 * Describes a PostgreSQL bit-string column type whose values are carried as byte arrays. Its only
 * state is the bit count, which feeds the text form, equality and hash.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Bit string type; two instances are equal only when their bit counts match.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class BitPostgresqlType extends SqlType {
    /**
     * Final, so an instance's hash cannot change while it sits in a hash set or map.
     */
    private final int bitCount;

    /**
     * Stored as given, unchecked.
     */
    BitPostgresqlType(int bitCount) {
        this.bitCount = bitCount;
    }

    public int getBitCount() {
        return bitCount;
    }

    @Override
    public Class<?> getValueType() {
        return byte[].class;
    }

    @Override
    public String toString() {
        // A count of 12 prints as bit(12).
        return "bit(" + bitCount + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BitPostgresqlType)) return false;

        BitPostgresqlType that = (BitPostgresqlType) o;

        return bitCount == that.bitCount;
    }

    @Override
    public int hashCode() {
        // Equal counts give equal hashes, as equals requires, so bit(12) hashes to 12.
        return bitCount;
    }
}
