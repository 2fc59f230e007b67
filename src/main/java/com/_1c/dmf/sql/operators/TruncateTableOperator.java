/*
 * Wraps a required TableDescription as a truncate statement printed as truncateTable(description).
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * TRUNCATE TABLE, removing every row of a table.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8,
	DatabaseType.H2})
public final class TruncateTableOperator extends DdlOperator {

	private final TableDescription table;

	TruncateTableOperator(TableDescription table) {
		Preconditions.checkNotNull(table, "table must not be null");

		this.table = table;
	}

	public TableDescription getTable() {
		return table;
	}

	// A shortcut to the name inside the description; the schema and the temporary flag are reached
	// only through getTable.
	public SqlIdentifier getTableName() {
		return table.getTableName();
	}

	@Override
	public String toString() {
		return "truncateTable(" + table + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The class is final, so instanceof accepts only this class and rejects null; both
		// equality and the hash come only from the table description.
		if (!(o instanceof TruncateTableOperator)) return false;
		TruncateTableOperator that = (TruncateTableOperator) o;
		return table.equals(that.table);

	}

	@Override
	public int hashCode() {
		return table.hashCode();
	}
}
