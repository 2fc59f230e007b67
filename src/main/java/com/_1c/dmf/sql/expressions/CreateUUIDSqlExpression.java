package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Generates a new UUID value.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL})
public final class CreateUUIDSqlExpression extends SqlExpression {

    CreateUUIDSqlExpression() {
    }

    @Override
    public String toString() {
        return "createUUID()";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof CreateUUIDSqlExpression;
    }

    @Override
    public int hashCode() {
        // All instances are equal, so they share one constant hash.
        return 43;
    }
}
