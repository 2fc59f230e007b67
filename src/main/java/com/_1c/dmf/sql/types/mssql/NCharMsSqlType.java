/*
 * Describes the MS SQL Server fixed-length Unicode character column type, with String values. Its
 * length is its only state and drives the text form, equality and hashing alike.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Length type; two instances are equal only when their lengths match.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class NCharMsSqlType extends SqlType {
    /**
     * Final, so an instance's hash cannot change while it sits in a hash set or map.
     */
    private final int length;

    /**
     * Stored as given, unchecked.
     */
    NCharMsSqlType(int length) {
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
        // Length 20 prints as nchar(20).
        return "nchar(" + length + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NCharMsSqlType)) return false;

        NCharMsSqlType that = (NCharMsSqlType) o;

        return length == that.length;
    }

    @Override
    public int hashCode() {
        // Equal lengths give equal hashes, as equals requires, so nchar(20) hashes to 20.
        return length;
    }
}
