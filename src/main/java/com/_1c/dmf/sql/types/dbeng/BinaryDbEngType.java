/*
 * Fixed-length dbeng binary type whose values are byte arrays; length checking and equality come
 * from AbstractDbEngTypeWithLength, and toString renders a length of 16 as binary(16).
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.DBENG8)
public final class BinaryDbEngType extends AbstractDbEngTypeWithLength {

    BinaryDbEngType(int length) {
        super(length);
    }

    @Override
    public Class<?> getValueType() {
        return byte[].class;
    }

    @Override
    public String toString() {
        return "binary(" + getLength() + ")";
    }

}
