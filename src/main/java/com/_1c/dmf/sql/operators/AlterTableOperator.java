/*
 * Models an ALTER TABLE statement as an immutable value: one target table plus a non-empty,
 * ordered list of actions. Each action is one of the nested immutable types: add or drop a column,
 * set or drop a column default, drop a constraint, change a column type, or cluster on an index.
 * Constructors are package-private, so instances are built only from within this package, and each
 * constructor rejects null parts. Equality and hashing combine all fields, so operators and
 * actions can be compared and kept in hash collections. toString renders everything in a call-like
 * form such as alterTable(t, dropColumn(c)).
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Lists the database types this operator is marked as supporting.
 */
@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8, DatabaseType.H2 })
public final class AlterTableOperator extends DdlOperator {

    private final TableDescription table;
    // Order is kept as given, and equals compares the lists element by element, so the same
    // actions in a different order make a different operator.
    private final ImmutableList<AlterTableAction> actions;

    AlterTableOperator(TableDescription table, ImmutableList<AlterTableAction> actions) {

        Preconditions.checkNotNull(table, "table must not be null");
        Preconditions.checkNotNull(actions, "actions must not be null");
        // An empty action list is rejected with IllegalArgumentException, so every operator holds
        // at least one change to the table.
        Preconditions.checkArgument(!actions.isEmpty(), "actions must not be empty");

        this.table = table;
        this.actions = actions;
    }

    public TableDescription getTable() {
        return table;
    }

    // Reads the name from the stored table description, so it always matches getTable.
    public SqlIdentifier getTableName() {
        return table.getTableName();
    }

    public ImmutableList<AlterTableAction> getActions() {
        return actions;
    }

    @Override
    public String toString() {
        // Joins the actions with commas after the table, for example alterTable(T, dropColumn(a),
        // dropColumn(b)); each part supplies its own text through toString.
        return "alterTable(" + table + ", " + Joiner.on(", ").join(actions) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is enough here because the class is final, so no subclass can make equality
        // asymmetric.
        if (!(o instanceof AlterTableOperator)) return false;

        AlterTableOperator that = (AlterTableOperator) o;
        if (!table.equals(that.table)) return false;
        return actions.equals(that.actions);
    }

    @Override
    public int hashCode() {
        int result = table.hashCode();
        // Combines the same two fields that equals compares, so equal operators always get equal
        // hash codes.
        result = 31 * result + actions.hashCode();
        return result;
    }

    // Common supertype of the actions held in the operator's list; every concrete action below is
    // final and equals only an action of the same kind with equal fields.
    @DslClass(SqlOperators.class)
    public abstract static class AlterTableAction extends Evaluable {
    }

    // Adds a named column whose type and attributes all come from a ColumnDefinition.
    public static final class AddColumn extends AlterTableAction {

        private final SqlIdentifier columnName;
        private final ColumnDefinition columnDefinition;

        AddColumn(SqlIdentifier columnName, ColumnDefinition columnDefinition) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");
            Preconditions.checkNotNull(columnDefinition, "columnDefinition must not be null");

            this.columnName = columnName;
            this.columnDefinition = columnDefinition;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        public ColumnDefinition getColumnDefinition() {
            return columnDefinition;
        }

        @Override
        public String toString() {
            return "addColumn(" + columnName + ", " + columnDefinition + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddColumn)) return false;

            AddColumn addColumn = (AddColumn) o;
            if (!columnName.equals(addColumn.columnName)) return false;
            // Both the name and the full definition must match, so two additions of the same
            // column that differ only in nullability are different actions.
            return columnDefinition.equals(addColumn.columnDefinition);
        }

        @Override
        public int hashCode() {
            int result = columnName.hashCode();
            result = 31 * result + columnDefinition.hashCode();
            return result;
        }
    }

    // Removes the named column; equality and hashing depend on the name alone.
    public static final class DropColumn extends AlterTableAction {

        private final SqlIdentifier columnName;

        DropColumn(SqlIdentifier columnName) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");

            this.columnName = columnName;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        @Override
        public String toString() {
            return "dropColumn(" + columnName + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DropColumn)) return false;

            DropColumn that = (DropColumn) o;
            return columnName.equals(that.columnName);
        }

        @Override
        public int hashCode() {
            return columnName.hashCode();
        }
    }

    // Removes only the default of the named column and keeps the column itself. It never equals a
    // DropColumn with the same name, because its equals checks the type.
    public static final class DropColumnDefault extends AlterTableAction {

        private final SqlIdentifier columnName;

        DropColumnDefault(SqlIdentifier columnName) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");

            this.columnName = columnName;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        @Override
        public String toString() {
            return "dropColumnDefault(" + columnName + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DropColumnDefault)) return false;

            DropColumnDefault that = (DropColumnDefault) o;
            return columnName.equals(that.columnName);
        }

        @Override
        public int hashCode() {
            return columnName.hashCode();
        }
    }

    // Identifies the constraint to drop by the constraint's own name, not by a column.
    public static final class DropConstraint extends AlterTableAction {

        private final SqlIdentifier constraintName;

        DropConstraint(SqlIdentifier constraintName) {
            Preconditions.checkNotNull(constraintName, "constraintName must not be null");

            this.constraintName = constraintName;
        }

        public SqlIdentifier getConstraintName() {
            return constraintName;
        }

        @Override
        public String toString() {
            return "dropConstraint(" + constraintName + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DropConstraint)) return false;

            DropConstraint that = (DropConstraint) o;
            return constraintName.equals(that.constraintName);
        }

        @Override
        public int hashCode() {
            return constraintName.hashCode();
        }
    }

    // Sets the named column's default to a SQL expression; both the name and the expression are
    // required.
    public static final class SetColumnDefault extends AlterTableAction {

        private final SqlIdentifier columnName;
        private final SqlExpression columnExpression;

        SetColumnDefault(SqlIdentifier columnName, SqlExpression columnExpression) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");
            Preconditions.checkNotNull(columnExpression, "columnExpression must not be null");

            this.columnName = columnName;
            this.columnExpression = columnExpression;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        public SqlExpression getColumnExpression() {
            return columnExpression;
        }

        @Override
        public String toString() {
            return "setColumnDefault(" + columnName + ", " + columnExpression + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SetColumnDefault)) return false;

            SetColumnDefault that = (SetColumnDefault) o;

            if (!columnName.equals(that.columnName)) return false;
            return columnExpression.equals(that.columnExpression);
        }

        @Override
        public int hashCode() {
            int result = columnName.hashCode();
            // Mixes the name and expression hashes, matching equals, which compares both fields.
            result = 31 * result + columnExpression.hashCode();
            return result;
        }
    }

    // Changes the named column to the given SqlType; both parts are required.
    public static final class SetColumnType extends AlterTableAction {

        private final SqlIdentifier columnName;
        private final SqlType type;

        SetColumnType(SqlIdentifier columnName, SqlType type) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");
            Preconditions.checkNotNull(type, "type must not be null");

            this.columnName = columnName;
            this.type = type;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        public SqlType getType() {
            return type;
        }

        @Override
        public String toString() {
            return "setColumnType(" + columnName + ", " + type + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SetColumnType)) return false;

            SetColumnType that = (SetColumnType) o;

            if (!columnName.equals(that.columnName)) return false;
            return type.equals(that.type);
        }

        @Override
        public int hashCode() {
            int result = columnName.hashCode();
            result = 31 * result + type.hashCode();
            return result;
        }
    }

    // Holds the name of the index to cluster the table on; unlike the other actions, it names an
    // index rather than a column.
    public static final class ClusterOn extends AlterTableAction {

        private final SqlIdentifier indexName;

        ClusterOn(SqlIdentifier indexName) {
            Preconditions.checkNotNull(indexName, "indexName must not be null");

            this.indexName = indexName;
        }

        public SqlIdentifier getIndexName() {
            return indexName;
        }

        @Override
        public String toString() {
            return "clusterOn(" + indexName + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClusterOn)) return false;

            ClusterOn clusterOn = (ClusterOn) o;
            return indexName.equals(clusterOn.indexName);
        }

        @Override
        public int hashCode() {
            return indexName.hashCode();
        }
    }
}
