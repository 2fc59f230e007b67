/*
 * Models a CREATE TABLE statement as an immutable value: a table description, a non-empty ordered
 * column list, a set of table constraints and a flag for the if-not-exists form. The
 * package-private constructor validates the inputs once. After that, the getters hand out the
 * stored immutable collections, and equals, hashCode and toString all compare or render the same
 * four fields. Constraints are nested subclasses of an abstract constraint with an optional name.
 * Primary-key and unique constraints each carry a non-empty ordered list of column identifiers and
 * compare by name and columns.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8,
	DatabaseType.H2})
public final class CreateTableOperator extends DdlOperator {

	private final TableDescription table;
	private final ImmutableList<Column> columns;
	// A set, so two value-equal constraints collapse into one. A unique and a primary-key
	// constraint over the same columns stay distinct, because each equals checks its own class.
	// Guava's ImmutableSet iterates in insertion order, which is the order toString prints.
	private final ImmutableSet<TableConstraint> constraints;
	private final boolean createIfNotExist;

	CreateTableOperator(
		TableDescription table,
		ImmutableList<Column> columns,
		ImmutableSet<TableConstraint> constraints,
		boolean createIfNotExist)
	{
		// A null argument fails with NullPointerException and an empty column list fails with
		// IllegalArgumentException. An empty constraint set is allowed.
		Preconditions.checkNotNull(table, "table must not be null");
		Preconditions.checkNotNull(columns, "columns must not be null");
		Preconditions.checkNotNull(constraints, "constraints must not be null");

		Preconditions.checkArgument(!columns.isEmpty(), "columns must not be empty");

		this.table = table;
		this.columns = columns;
		this.constraints = constraints;
		this.createIfNotExist = createIfNotExist;
	}

	public TableDescription getTable() {
		return table;
	}

	public SqlIdentifier getTableName() {
		return table.getTableName();
	}

	public ImmutableList<Column> getColumns() {
		return columns;
	}

	public ImmutableSet<TableConstraint> getConstraints() {
		return constraints;
	}

	public boolean isCreateIfNotExist() {
		return createIfNotExist;
	}

	@Override
	public String toString() {
		// Example: table t, columns a and b, no constraints and the flag false give createTable(t,
		// columns(a, b)). The constraints segment appears only when the set is non-empty, and the
		// trailing true only when the flag is set.
		return "createTable("
			+ table + ", columns("
			+ Joiner.on(", ").join(columns) + ")"
			+ (constraints.isEmpty() ? "" : ", constraints(" + Joiner.on(", ").join(constraints) + ")")
			+ (createIfNotExist ? ", true" : "")
			+ ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The class is final, so instanceof matches exactly this class, and a null argument yields
		// false.
		if (!(o instanceof CreateTableOperator)) return false;
		CreateTableOperator that = (CreateTableOperator) o;
		if (createIfNotExist != that.createIfNotExist) return false;
		if (!table.equals(that.table)) return false;
		if (!columns.equals(that.columns)) return false;
		return constraints.equals(that.constraints);

	}

	@Override
	public int hashCode() {
		// Combines the same four fields that equals compares, with the flag adding 1 or 0, so
		// equal operators hash alike.
		int result = table.hashCode();
		result = 31 * result + columns.hashCode();
		result = 31 * result + constraints.hashCode();
		result = 31 * result + (createIfNotExist ? 1 : 0);
		return result;
	}

	@DslClass(SqlOperators.class)
	public static abstract class TableConstraint extends Evaluable {

		/**
		 * Null means the constraint has no name of its own.
		 */
		@Nullable
		public abstract SqlIdentifier getName();
	}


	public static final class PrimaryKeyConstraint extends TableConstraint {

		private final SqlIdentifier name;
		private final ImmutableList<SqlIdentifier> columns;

		/**
		 * The name may be null, but the column list must be present and non-empty. Column order
		 * matters, because the list is compared element by element.
		 */
		PrimaryKeyConstraint(@Nullable SqlIdentifier name, ImmutableList<SqlIdentifier> columns) {
			Preconditions.checkNotNull(columns, "columns must not be null");
			Preconditions.checkArgument(!columns.isEmpty(), "columns must not be empty");

			this.name = name;
			this.columns = columns;
		}

		@Nullable
		@Override
		public SqlIdentifier getName() {
			return name;
		}

		public ImmutableList<SqlIdentifier> getColumns() {
			return columns;
		}

		@Override
		public String toString() {
			// Example: name pk with columns a, b gives primaryKey(pk, a, b); without a name it is
			// primaryKey(a, b).
			return "primaryKey(" + (name != null ? name + ", " : "") + Joiner.on(", ").join(columns) + ")";
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof PrimaryKeyConstraint)) return false;
			PrimaryKeyConstraint that = (PrimaryKeyConstraint) o;
			// Null-safe name check: two unnamed constraints match, but a named and an unnamed one
			// never do.
			if (name != null ? !name.equals(that.name) : that.name != null) return false;
			return columns.equals(that.columns);

		}

		@Override
		public int hashCode() {
			int result = name != null ? name.hashCode() : 0;
			result = 31 * result + columns.hashCode();
			return result;
		}
	}


	public static final class UniqueConstraint extends TableConstraint {

		private final SqlIdentifier name;
		private final ImmutableList<SqlIdentifier> columns;

		UniqueConstraint(@Nullable SqlIdentifier name, ImmutableList<SqlIdentifier> columns) {
			Preconditions.checkNotNull(columns, "columns must not be null");
			Preconditions.checkArgument(!columns.isEmpty(), "columns must not be empty");

			this.name = name;
			this.columns = columns;
		}

		@Nullable
		@Override
		public SqlIdentifier getName() {
			return name;
		}

		public ImmutableList<SqlIdentifier> getColumns() {
			return columns;
		}

		@Override
		public String toString() {
			return "unique(" + (name != null ? name + ", " : "") + Joiner.on(", ").join(columns) + ")";
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof UniqueConstraint)) return false;
			UniqueConstraint that = (UniqueConstraint) o;
			if (name != null ? !name.equals(that.name) : that.name != null) return false;
			return columns.equals(that.columns);

		}

		@Override
		public int hashCode() {
			int result = name != null ? name.hashCode() : 0;
			result = 31 * result + columns.hashCode();
			return result;
		}
	}
}
