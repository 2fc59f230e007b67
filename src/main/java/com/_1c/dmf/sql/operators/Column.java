/*
 * Pairs a required column identifier with its required definition, forming an immutable value
 * printed as column(name, definition). Equality needs the exact class and both parts to match.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;

/**
 * A named column of a CREATE TABLE statement.
 */
@DslClass(SqlOperators.class)
public final class Column extends Evaluable {

    private final SqlIdentifier name;
    private final ColumnDefinition definition;

    Column(SqlIdentifier name, ColumnDefinition definition) {
        // The null checks run before assignment, so toString, equals and hashCode can use both
        // fields without guards.
        Preconditions.checkNotNull(name, "name must not be null");
        Preconditions.checkNotNull(definition, "definition must not be null");

        this.name = name;
        this.definition = definition;
    }

    public SqlIdentifier getName() {
        return name;
    }

    public ColumnDefinition getDefinition() {
        return definition;
    }

    @Override
    public String toString() {
        return "column(" + name + ", " + definition + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Column that = (Column) o;
        if (!name.equals(that.name)) return false;
        return definition.equals(that.definition);
    }

    @Override
    public int hashCode() {
        // The hash is 31 * name hash + definition hash, so the two parts carry different weights
        // and are not interchangeable.
        int result = name.hashCode();
        result = 31 * result + definition.hashCode();
        return result;
    }
}
