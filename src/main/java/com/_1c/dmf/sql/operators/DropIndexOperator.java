/*
 * Models dropping a named index of a given table as an immutable value, with a flag for the
 * if-exists form. Table and index name are required, and equals and hashCode cover both plus the
 * flag.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8,
	DatabaseType.H2})
public final class DropIndexOperator extends DdlOperator {

	private final TableDescription table;
	private final SqlIdentifier indexName;
	private final boolean dropIfExist;

	DropIndexOperator(TableDescription table, SqlIdentifier indexName, boolean dropIfExist) {
		Preconditions.checkNotNull(table, "table must not be null");
		Preconditions.checkNotNull(indexName, "indexName must not be null");

		this.table = table;
		this.indexName = indexName;
		this.dropIfExist = dropIfExist;
	}

	public TableDescription getTable() {
		return table;
	}

	public SqlIdentifier getIndexName() {
		return indexName;
	}

	// Delegates to the table description, which the constructor guarantees is non-null.
	public SqlIdentifier getTableName() {
		return table.getTableName();
	}

	public boolean isDropIfExist() {
		return dropIfExist;
	}

	@Override
	public String toString() {
		// The index name is printed before the table, as in dropIndex(ix, t, true). The trailing
		// true appears only when the flag is set.
		return "dropIndex("
			+ indexName + ", "
			+ table
			+ (dropIfExist ? ", true" : "")
			+ ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DropIndexOperator)) return false;
		DropIndexOperator that = (DropIndexOperator) o;
		if (dropIfExist != that.dropIfExist) return false;
		if (!table.equals(that.table)) return false;
		return indexName.equals(that.indexName);

	}

	@Override
	public int hashCode() {
		int result = table.hashCode();
		result = 31 * result + indexName.hashCode();
		result = 31 * result + (dropIfExist ? 1 : 0);
		return result;
	}
}
