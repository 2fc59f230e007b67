/*
 * Variable-length dbeng character type whose values are Strings; length checking and equality come
 * from AbstractDbEngTypeWithLength, and toString renders a length of 10 as varchar(10).
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.DBENG8)
public final class VarcharDbEngType extends AbstractDbEngTypeWithLength {

    VarcharDbEngType(int length) {
        super(length);
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "varchar(" + getLength() + ")";
    }

}
