/*
 * Models dropping a table as an immutable value: a required table description plus a flag for the
 * if-exists form, both of which take part in equality and the hash.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8,
	DatabaseType.H2})
public final class DropTableOperator extends DdlOperator {

	private final TableDescription table;
	private final boolean dropIfExist;

	DropTableOperator(TableDescription table, boolean dropIfExist) {
		Preconditions.checkNotNull(table, "table must not be null");

		this.table = table;
		this.dropIfExist = dropIfExist;
	}

	public TableDescription getTable() {
		return table;
	}

	public SqlIdentifier getTableName() {
		// Delegates to the stored description, which is non-null by the constructor check.
		return table.getTableName();
	}

	public boolean isDropIfExist() {
		return dropIfExist;
	}

	@Override
	public String toString() {
		// Example: table t renders dropTable(t), or dropTable(t, true) with the flag set.
		return "dropTable(" + table + (dropIfExist ? ", true" : "") + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DropTableOperator)) return false;
		DropTableOperator that = (DropTableOperator) o;
		if (dropIfExist != that.dropIfExist) return false;
		return table.equals(that.table);

	}

	@Override
	public int hashCode() {
		int result = table.hashCode();
		result = 31 * result + (dropIfExist ? 1 : 0);
		return result;
	}
}
