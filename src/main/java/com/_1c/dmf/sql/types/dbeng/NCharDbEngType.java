/*
 * Fixed-length dbeng string type rendered as nchar(n) and carrying Strings; the inherited equals
 * tells it apart from CharDbEngType by class alone.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.DBENG8)
public final class NCharDbEngType extends AbstractDbEngTypeWithLength {

    NCharDbEngType(int length) {
        super(length);
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "nchar(" + getLength() + ")";
    }

}
