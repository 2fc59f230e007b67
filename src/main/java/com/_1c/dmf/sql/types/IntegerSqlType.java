/*
 * Describes an integer column type declared for five database kinds, carrying values as Integer;
 * it has no parameters, so equals accepts any IntegerSqlType and hashCode uses only the class,
 * which keeps the two consistent.
 */
package com._1c.dmf.sql.types;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE,
        DatabaseType.DBENG8,
        DatabaseType.H2})
public final class IntegerSqlType extends SqlType {

    IntegerSqlType() {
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
        return this == o || (o instanceof IntegerSqlType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}
