/*
 * Parameterless dbeng row-version type whose values are carried as Long; all instances are equal
 * and hash by class, and DbEngTypes.rowVersion() hands out the one cached instance.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.DBENG8)
public final class RowVersionDbEngType extends SqlType {

    RowVersionDbEngType() {
    }

    @Override
    public Class<?> getValueType() {
        return Long.class;
    }

    @Override
    public String toString() {
        return "rowVersion()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof RowVersionDbEngType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}
