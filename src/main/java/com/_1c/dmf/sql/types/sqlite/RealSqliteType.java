/*
 * Describes the SQLite real column type, whose Java values are BigDecimal, not double; outside
 * code obtains it through SqliteTypes.real().
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import java.math.BigDecimal;

@SupportedDatabases(DatabaseType.SQLITE)
public final class RealSqliteType extends SqlType {
    RealSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        return BigDecimal.class;
    }

    @Override
    public String toString() {
        return "real()";
    }

    @Override
    public boolean equals(Object obj) {
        // Stateless type, so two objects are equal exactly when they share this class.
        return obj != null && getClass().equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
