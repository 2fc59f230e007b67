/*
 * Describes the SQLite text column type, whose Java values are String; outside code obtains the
 * shared instance from SqliteTypes.text().
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.SQLITE)
public final class TextSqliteType extends SqlType {
    TextSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "text()";
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any object of this exact class, never to null, in line with the class-based
        // hashCode.
        return obj != null && getClass().equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
