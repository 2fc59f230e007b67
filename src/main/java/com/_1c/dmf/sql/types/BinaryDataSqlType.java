/*
 * Describes a binary column type declared for five database kinds whose values are carried as byte
 * arrays; any two instances are equal, so the shared one from CommonTypes.binaryData() can stand
 * in for any other.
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
        DatabaseType.H2
})
public final class BinaryDataSqlType extends SqlType {

    BinaryDataSqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return byte[].class;
    }

    @Override
    public String toString() {
        return "binaryData()";
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass().equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}
