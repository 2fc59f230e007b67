/*
 * Describes the PostgreSQL date column type, mapped to ThreeTen LocalDate; having no parameters,
 * all instances compare equal and share one hash code.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDate;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class DatePostgresqlType extends SqlType {
    @Override
    public Class<?> getValueType() {
        return LocalDate.class;
    }

    @Override
    public String toString() {
        return "date()";
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass().equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    /**
     * Package-private; PostgresqlTypes.date() returns the one shared instance.
     */
    DatePostgresqlType() {
    }
}
