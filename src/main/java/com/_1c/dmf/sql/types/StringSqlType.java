/*
 * Describes a string column type declared for five database kinds, carrying values as String; it
 * has no parameters, so equals accepts any StringSqlType and hashCode uses only the class, which
 * keeps the two consistent.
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
public final class StringSqlType extends SqlType {

    StringSqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "string()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof StringSqlType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}
