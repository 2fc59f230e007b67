/*
 * Parameterless dbeng date type carrying threeten-backport LocalDate values; DbEngTypes.date()
 * hands out one shared instance, though any two instances compare equal and share the class-based
 * hash code.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDate;

@SupportedDatabases(DatabaseType.DBENG8)
public final class DateDbEngType extends SqlType {

    DateDbEngType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalDate.class;
    }

    @Override
    public String toString() {
        return "date()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DateDbEngType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}
