/*
 * Argument-free node with no state, rendered as identity() and limited to one database type.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(DatabaseType.DBENG8)
public final class IdentitySqlExpression extends SqlExpression {

    IdentitySqlExpression() {
    }

    @Override
    public String toString() {
        return "identity()";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof IdentitySqlExpression;
    }

    @Override
    public int hashCode() {
        // All instances are equal, so a single constant hash keeps hashCode consistent with
        // equals.
        return 42;
    }

}
