/*
 * Base for dbeng types that take a length: it rejects zero or negative lengths with
 * IllegalArgumentException and stores the rest, and two instances are equal only when both
 * concrete class and length match, so varchar(10) differs from nvarchar(10).
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.sql.SqlType;
import com.google.common.base.Preconditions;

public abstract class AbstractDbEngTypeWithLength extends SqlType {

    private final int length;

    protected AbstractDbEngTypeWithLength(int length) {
        Preconditions.checkArgument(length > 0, "Length has to be a natural number");
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o != null && o.getClass().equals(getClass())
                && ((AbstractDbEngTypeWithLength) o).length == length;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() + 31 * length;
    }

}
