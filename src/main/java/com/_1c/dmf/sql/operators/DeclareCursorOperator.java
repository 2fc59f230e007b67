/*
 * Holds a cursor declaration as an immutable pair of a cursor name and the query it runs, marked
 * for PostgreSQL only. Both parts are required, and together they define equality and the hash.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Objects;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class DeclareCursorOperator extends SqlOperator {
	private final SqlIdentifier name;
	private final SqlQuery query;

	DeclareCursorOperator(SqlIdentifier name, SqlQuery query) {
		G5Preconditions.checkArgumentNotNull(name);
		G5Preconditions.checkArgumentNotNull(query);
		this.name = name;
		this.query = query;
	}

	public SqlIdentifier getName() {
		return name;
	}

	public SqlQuery getQuery() {
		return query;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Compares exact runtime classes, so null or any other type is unequal.
		if (o == null || getClass() != o.getClass()) return false;

		DeclareCursorOperator that = (DeclareCursorOperator) o;

		return name.equals(that.name) && query.equals(that.query);

	}

	@Override
	public int hashCode() {
		return Objects.hash(name, query);
	}
}
