/*
 * Models a CREATE VIEW statement as an immutable value holding the view name, the list of view
 * column identifiers and the defining query. All three are required, equality and hashing use all
 * three, and toString renders them in that order.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class CreateViewOperator extends DdlOperator {

	private final SqlIdentifier name;
	private final ImmutableList<SqlIdentifier> columns;
	private final SqlQuery sqlQuery;

	CreateViewOperator(SqlIdentifier name, ImmutableList<SqlIdentifier> columns, SqlQuery sqlQuery) {
		Preconditions.checkNotNull(name, "name must not be null");
		// Only nulls are rejected; unlike the table operator, this accepts an empty column list.
		Preconditions.checkNotNull(columns, "columns must not be null");
		Preconditions.checkNotNull(sqlQuery, "sqlQuery must not be null");

		this.name = name;
		this.columns = columns;
		this.sqlQuery = sqlQuery;
	}

	public SqlIdentifier getName() {
		return name;
	}

	public ImmutableList<SqlIdentifier> getColumns() {
		return columns;
	}

	public SqlQuery getSqlQuery() {
		return sqlQuery;
	}

	@Override
	public String toString() {
		// Example: view v with columns a, b renders createView(v, columns(a, b), q), where q is
		// the query's own text. An empty column list renders columns().
		return "createView("
			+ name + ", columns("
			+ Joiner.on(", ").join(columns) + "), "
			+ sqlQuery
			+ ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CreateViewOperator)) return false;
		CreateViewOperator that = (CreateViewOperator) o;
		if (!name.equals(that.name)) return false;
		if (!columns.equals(that.columns)) return false;
		return sqlQuery.equals(that.sqlQuery);

	}

	@Override
	public int hashCode() {
		int result = name.hashCode();
		result = 31 * result + columns.hashCode();
		result = 31 * result + sqlQuery.hashCode();
		return result;
	}
}
