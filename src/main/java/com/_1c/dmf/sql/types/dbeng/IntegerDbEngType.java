/*
 * Parameterless dbeng integer type carrying Integer values; it shares the toString text integer()
 * with IntegerSqlType yet is a separate class, so the two never compare equal.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.DBENG8)
public final class IntegerDbEngType extends SqlType {

    /**
     * Length of the integer part in the case of overall precision equal to 10
     * ({@code -2147483648}).
     */
    public static final int INTEGER_PART_LENGTH = 10;

    IntegerDbEngType() {
    }

    @Override
    public Class<?> getValueType() {
        return Integer.class;
    }

    @Override
    public String toString() {
        return "integer()";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof IntegerDbEngType;
    }

    @Override
    public int hashCode() {
        // Any fixed value fits here, since every instance equals every other.
        return 42;
    }

}
