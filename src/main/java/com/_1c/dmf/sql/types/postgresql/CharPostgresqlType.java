/*
 * Describes a fixed-length PostgreSQL character column type holding String values, with the length
 * as its only state. Two instances are equal exactly when their lengths match, and the hash code
 * is the length itself, so two separate char_(10) factory results compare equal and hash to 10.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class CharPostgresqlType extends SqlType {
    /**
     * Stored exactly as passed to PostgresqlTypes.char_(int).
     */
    private final int length;

    CharPostgresqlType(int length) {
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
        // Renders as, for example, "char_(10)" for length 10.
        return "char_(" + length + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CharPostgresqlType)) return false;

        CharPostgresqlType that = (CharPostgresqlType) o;

        return length == that.length;
    }

    @Override
    public int hashCode() {
        return length;
    }
}
