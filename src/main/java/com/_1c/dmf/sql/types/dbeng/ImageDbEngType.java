/*
 * Parameterless dbeng binary type whose values are byte arrays, separate from the length-bound
 * binary and varbinary types; any two instances are equal, and DbEngTypes.image() supplies the
 * shared one.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.DBENG8)
public final class ImageDbEngType extends SqlType {

    ImageDbEngType() {
    }

    @Override
    public Class<?> getValueType() {
        return byte[].class;
    }

    @Override
    public String toString() {
        return "image()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ImageDbEngType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}
