/*
 * Parameterless dbeng date-time type carrying LocalDateTime values with no precision setting,
 * unlike Datetime2DbEngType; all instances are equal, and DbEngTypes.datetime() returns one shared
 * instance.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDateTime;

@SupportedDatabases(DatabaseType.DBENG8)
public final class DatetimeDbEngType extends SqlType {

    DatetimeDbEngType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    @Override
    public String toString() {
        return "datetime()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DatetimeDbEngType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}
