/*
 * Describes a variable-length PostgreSQL varchar column type holding String values, with the
 * length as its only state. Equality compares lengths, and the hash code is the length, so
 * varchar(255) prints "varchar(255)", hashes to 255 and equals any other varchar(255).
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class VarcharPostgresqlType extends SqlType {
    private final int length;

    /**
     * Stored exactly as given by PostgresqlTypes.varchar(int); no range check is done here.
     */
    VarcharPostgresqlType(int length) {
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
        return "varchar(" + length + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VarcharPostgresqlType)) return false;

        VarcharPostgresqlType that = (VarcharPostgresqlType) o;

        return length == that.length;
    }

    @Override
    public int hashCode() {
        return length;
    }
}
