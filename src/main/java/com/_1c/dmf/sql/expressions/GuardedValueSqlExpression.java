/*
 * Represents a node that pairs a value expression and its SqlType with a condition expression and
 * a message expression. All four parts are required and are held in final fields. Consumers read
 * the parts through the getters. Equality and hashing compare all four parts, so two nodes built
 * from equal parts can stand in for each other as map keys. The annotation limits the node to
 * three database types.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL})
public final class GuardedValueSqlExpression extends SqlExpression {

    private final SqlExpression condition;
    private final SqlExpression message;
    private final SqlExpression value;
    private final SqlType valueType;

    // Package-private, so nodes are built only from within this package. Any null argument fails
    // fast with a NullPointerException that carries the named message.
    GuardedValueSqlExpression(SqlExpression condition, SqlExpression message, SqlExpression value,
            SqlType valueType) {
        Preconditions.checkNotNull(condition, "condition must not be null");
        Preconditions.checkNotNull(message, "message must not be null");
        Preconditions.checkNotNull(value, "value must not be null");
        Preconditions.checkNotNull(valueType, "valueType must not be null");
        this.condition = condition;
        this.message = message;
        this.value = value;
        this.valueType = valueType;
    }

    public SqlExpression getCondition() {
        return condition;
    }

    public SqlExpression getMessage() {
        return message;
    }

    public SqlExpression getValue() {
        return value;
    }

    public SqlType getValueType() {
        return valueType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GuardedValueSqlExpression that = (GuardedValueSqlExpression) o;

        if (!condition.equals(that.condition)) {
            return false;
        }
        if (!message.equals(that.message)) {
            return false;
        }
        if (!value.equals(that.value)) {
            return false;
        }
        return valueType.equals(that.valueType);
    }

    @Override
    public int hashCode() {
        // Folds the part hashes in field order with multiplier 31. For part hashes 1, 2, 3 and 4
        // the result is ((1*31+2)*31+3)*31+4 = 31810, so swapping two parts usually changes the
        // hash.
        int result = condition.hashCode();
        result = 31 * result + message.hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + valueType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "guardedValue(" + getCondition() + ", " + getMessage() + ", " + getValue() + ", " + getValueType() + ")";
    }

}
