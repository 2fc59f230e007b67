/*
 * Describes the SQLite integer column type, mapping its values to Long; the package-private
 * constructor leaves SqliteTypes.integer() as the entry point.
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.SQLITE)
public final class IntegerSqliteType extends SqlType {
    IntegerSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        return Long.class;
    }

    @Override
    public String toString() {
        return "integer()";
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by exact class only, so any two instances are equal and null is not.
        return obj != null && getClass().equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
