/*
 * Parameterless dbeng type for true/false values carried as Boolean; all instances compare equal
 * and hash by class, and DbEngTypes.logical() returns the single cached instance.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.DBENG8)
public final class LogicalDbEngType extends SqlType {

    LogicalDbEngType() {
    }

    @Override
    public Class<?> getValueType() {
        return Boolean.class;
    }

    @Override
    public String toString() {
        return "logical()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof LogicalDbEngType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}
