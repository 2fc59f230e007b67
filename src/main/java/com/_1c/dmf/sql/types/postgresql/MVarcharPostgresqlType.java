/*
 * Describes a PostgreSQL variable-length string column type, with String values. Its optional
 * length is its only state and drives the text form, equality and hashing.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;

/**
 * Variable-length string type; a null length is the unlengthed mvarchar. Two instances are equal
 * only when their lengths match.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class MVarcharPostgresqlType extends SqlType {
    @Nullable
    private final Integer length;

    /**
     * Accepts null or any integer, unchecked.
     */
    MVarcharPostgresqlType(@Nullable Integer length) {
        this.length = length;
    }

    @Nullable
    public Integer getLength() {
        return length;
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        // A null length prints as mvarchar() and 255 prints as mvarchar(255).
        return "mvarchar(" + (length != null ? length : "") + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MVarcharPostgresqlType)) return false;

        MVarcharPostgresqlType that = (MVarcharPostgresqlType) o;

        // Null-safe: two null lengths are equal, null never equals a number, and numbers compare
        // by value through Integer.equals.
        return length != null ? length.equals(that.length) : that.length == null;
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, the same as length 0, and equals still tells those two apart. Any
        // other length unboxes to its own value as the hash.
        return length != null ? length : 0;
    }
}
