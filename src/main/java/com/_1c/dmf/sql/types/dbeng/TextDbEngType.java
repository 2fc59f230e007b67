/*
 * Parameterless dbeng text type carrying String values and rendered as text(); it never equals
 * NTextDbEngType, and DbEngTypes.text() returns its single shared instance.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.DBENG8)
public final class TextDbEngType extends SqlType {

    TextDbEngType() {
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
    public boolean equals(Object o) {
        return this == o || (o instanceof TextDbEngType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}
