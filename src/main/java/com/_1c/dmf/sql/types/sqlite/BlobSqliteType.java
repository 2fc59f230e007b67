/*
 * Describes the SQLite blob column type, whose Java values are byte arrays. Its package-private
 * constructor leaves SqliteTypes.blob() as the way outside code gets an instance.
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.SQLITE)
public final class BlobSqliteType extends SqlType {
    BlobSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        return byte[].class;
    }

    @Override
    public String toString() {
        return "blob()";
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance of this exact class equals every other, since the type holds no state;
        // null or any other class gives false.
        return obj != null && getClass().equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
