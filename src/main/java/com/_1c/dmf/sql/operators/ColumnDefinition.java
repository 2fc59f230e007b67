/*
 * Describes one table column as an immutable value: a required SQL type and three flags (nullable,
 * primary key, identity). Collation, default and computed expressions are optional and are null
 * when absent. The with methods never modify the instance; each returns a new definition that
 * copies every field except the one it replaces, so one definition can be shared and others
 * derived from it step by step. Equality and hashing cover all seven fields, and two nulls count
 * as equal.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * SQL column definition.
 */
@DslClass(SqlOperators.class)
public final class ColumnDefinition extends Evaluable {

    private final SqlType sqlType;
    private final boolean nullable;
    private final boolean primaryKey;
    private final boolean identityColumn;
    /**
     * Null means no collation is given, and toString then omits the collate(...) part.
     */
    private final SqlIdentifier collationName;
    private final SqlExpression defaultExpression;
    /**
     * Null when the column is not computed; unlike the default, there is no has-method, so callers
     * test getComputedExpression for null.
     */
    private final SqlExpression computedExpression;

    ColumnDefinition(SqlType sqlType, boolean nullable, boolean primaryKey, boolean identityColumn,
            @Nullable SqlIdentifier collationName, @Nullable SqlExpression defaultExpression,
            @Nullable SqlExpression computedExpression) {

        Preconditions.checkNotNull(sqlType, "sqlType must not be null");

        this.sqlType = sqlType;
        this.nullable = nullable;
        this.primaryKey = primaryKey;
        this.identityColumn = identityColumn;
        this.collationName = collationName;
        this.defaultExpression = defaultExpression;
        this.computedExpression = computedExpression;
    }

    public SqlType getSqlType() {
        return sqlType;
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIdentityColumn() {
        return identityColumn;
    }

    @Nullable
    public SqlIdentifier getCollationName() {
        return collationName;
    }

    /**
     * True exactly when a default expression is present.
     */
    public boolean hasDefault() {
        return defaultExpression != null;
    }

    @Nullable
    public SqlExpression getDefaultExpression() {
        return defaultExpression;
    }

    @Nullable
    public SqlExpression getComputedExpression() {
        return computedExpression;
    }

    @Override
    public String toString() {
        // Optional parts appear only when set: a nullable column of type T with collation C
        // renders as define(T, nullable(), collate(C)). The default and computed expressions are
        // appended as their own toString text, with no label.
        return "define("
                + sqlType
                + (nullable ? ", nullable()" : "")
                + (primaryKey ? ", primaryKey()" : "")
                + (identityColumn ? ", identityColumn()" : "")
                + (collationName != null ? ", collate(" + collationName + ")" : "")
                + (defaultExpression != null ? ", " + defaultExpression : "")
                + (computedExpression != null ? ", " + computedExpression : "")
                + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ColumnDefinition that = (ColumnDefinition) o;

        if (nullable != that.nullable) return false;
        if (primaryKey != that.primaryKey) return false;
        if (identityColumn != that.identityColumn) return false;
        if (!sqlType.equals(that.sqlType)) return false;
        // Null-safe comparison: two null collations match, but a null and a non-null collation do
        // not; the two expression checks below follow the same rule.
        if (collationName != null ? !collationName.equals(that.collationName) : that.collationName != null)
            return false;
        if (defaultExpression != null ? !defaultExpression.equals(that.defaultExpression) : that.defaultExpression != null)
            return false;
        return computedExpression != null ? computedExpression.equals(that.computedExpression) : that.computedExpression == null;
    }

    @Override
    public int hashCode() {
        int result = sqlType.hashCode();
        // Each boolean adds 1 or 0, and each absent optional field adds 0, which keeps the hash
        // consistent with the null-aware checks in equals.
        result = 31 * result + (nullable ? 1 : 0);
        result = 31 * result + (primaryKey ? 1 : 0);
        result = 31 * result + (identityColumn ? 1 : 0);
        result = 31 * result + (collationName != null ? collationName.hashCode() : 0);
        result = 31 * result + (defaultExpression != null ? defaultExpression.hashCode() : 0);
        result = 31 * result + (computedExpression != null ? computedExpression.hashCode() : 0);
        return result;
    }

    /**
     * Returns a copy with only nullability replaced; this instance stays unchanged.
     */
    public ColumnDefinition withNullable(boolean nullable) {
        return new ColumnDefinition(sqlType, nullable, primaryKey, identityColumn, collationName, defaultExpression,
                computedExpression);
    }

    public ColumnDefinition withPrimaryKey(boolean primaryKey) {
        return new ColumnDefinition(sqlType, nullable, primaryKey, identityColumn, collationName, defaultExpression,
                computedExpression);
    }

    public ColumnDefinition withIdentity(boolean identity) {
        return new ColumnDefinition(sqlType, nullable, primaryKey, identity, collationName, defaultExpression,
                computedExpression);
    }

    /**
     * Turns the string into an identifier with SqlIdentifier.name, then uses the identifier
     * overload.
     */
    public ColumnDefinition withCollation(String collationName) {
        return withCollation(SqlIdentifier.name(collationName));
    }

    /**
     * Accepts null and then yields a definition without collation, since the constructor allows a
     * null collation.
     */
    public ColumnDefinition withCollation(SqlIdentifier collationName) {
        return new ColumnDefinition(sqlType, nullable, primaryKey, identityColumn, collationName, defaultExpression,
                computedExpression);
    }

    public ColumnDefinition withDefault(SqlExpression defaultExpression) {
        // Null is rejected here; withoutDefault is the way to remove a default.
        Preconditions.checkNotNull(defaultExpression, "defaultExpression must not be null");
        return new ColumnDefinition(sqlType, nullable, primaryKey, identityColumn, collationName, defaultExpression,
                computedExpression);
    }

    /**
     * Copies every field but sets the default to null, so hasDefault on the result returns false.
     */
    public ColumnDefinition withoutDefault() {
        return new ColumnDefinition(sqlType, nullable, primaryKey, identityColumn, collationName, null,
                computedExpression);
    }
}
