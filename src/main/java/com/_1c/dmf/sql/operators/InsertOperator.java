/*
 * Models an INSERT statement as an immutable value: a target table, a non-empty list of target
 * columns, and exactly one row source, which is either a list of value expressions or a query. The
 * constructor enforces that choice and requires the row source to be as wide as the column list.
 * Equals, hashCode and toString treat the unused source as null.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8,
	DatabaseType.H2})
public final class InsertOperator extends DmlOperator {

	private final TableDescription intoTable;
	private final ImmutableList<SqlIdentifier> columns;
	private final ImmutableList<SqlExpression> values;
	private final SqlQuery dmlTableSource;

	InsertOperator(
		TableDescription intoTable,
		ImmutableList<SqlIdentifier> columns,
		@Nullable ImmutableList<SqlExpression> values,
		@Nullable SqlQuery dmlTableSource
	) {
		Preconditions.checkNotNull(intoTable, "intoTable must not be null");
		Preconditions.checkNotNull(columns, "columns must not be null");
		Preconditions.checkArgument(!columns.isEmpty(), "columns must not be empty");
		// Since != binds tighter than ^, this is an exclusive or of the two presence tests. Both
		// null gives false^false and both present gives true^true, so each fails; only one present
		// passes.
		Preconditions.checkArgument(values != null ^ dmlTableSource != null, "values xor dmlTableSource must not be null");
		// Example: columns a, b with the single value 1 are rejected. In the query form, the
		// query's column list must likewise have two entries.
		Preconditions.checkArgument(values == null || columns.size() == values.size(), "columns and values must have same size");
		Preconditions.checkArgument(dmlTableSource == null || columns.size() == dmlTableSource.getColumns().size(),
			"columns and dmlTableSource must have same number of columns");

		this.intoTable = intoTable;
		this.columns = columns;
		this.values = values;
		this.dmlTableSource = dmlTableSource;
	}

	public TableDescription getIntoTable() {
		return intoTable;
	}

	public SqlIdentifier getIntoTableName() {
		return intoTable.getTableName();
	}

	public ImmutableList<SqlIdentifier> getColumns() {
		return columns;
	}

	@Nullable
	public ImmutableList<SqlExpression> getValues() {
		return values;
	}

	@Nullable
	public SqlQuery getDmlTableSource() {
		return dmlTableSource;
	}

	@Override
	public String toString() {
		// Example: into t, columns a, b and values 1, 2 render insert(into(t), columns(a, b),
		// values(1, 2)). In the query form, the query's own text takes the place of the values
		// segment.
		return "insert("
			+ "into(" + intoTable + "), "
			+ "columns(" + Joiner.on(", ").join(columns) + "), "
			+ (values != null ? "values(" + Joiner.on(", ").join(values) + ")" : dmlTableSource)
			+ ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof InsertOperator)) return false;
		InsertOperator that = (InsertOperator) o;
		if (!intoTable.equals(that.intoTable)) return false;
		if (!columns.equals(that.columns)) return false;
		if (values != null ? !values.equals(that.values) : that.values != null) return false;
		return dmlTableSource != null ? dmlTableSource.equals(that.dmlTableSource) : that.dmlTableSource == null;

	}

	@Override
	public int hashCode() {
		int result = intoTable.hashCode();
		result = 31 * result + columns.hashCode();
		result = 31 * result + (values != null ? values.hashCode() : 0);
		result = 31 * result + (dmlTableSource != null ? dmlTableSource.hashCode() : 0);
		return result;
	}
}
