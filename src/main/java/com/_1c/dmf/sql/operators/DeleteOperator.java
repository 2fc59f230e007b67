/*
 * Models a DELETE statement as an immutable value. The table to delete from is required, while an
 * extra table source and a where condition are optional and may be null. Equality, hashing and the
 * rendered text all handle the two optional parts null-safely.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8,
	DatabaseType.H2})
public final class DeleteOperator extends DmlOperator {

	private final TableReference deleteTableReference;
	private final TableSource tableSource;
	private final SqlExpression where;

	// Only the target reference is checked. Passing null for the source or the condition simply
	// leaves that part out.
	DeleteOperator(TableReference deleteTableReference, @Nullable TableSource tableSource, @Nullable SqlExpression where) {
		Preconditions.checkNotNull(deleteTableReference, "deleteTableReference must not be null");

		this.deleteTableReference = deleteTableReference;
		this.tableSource = tableSource;
		this.where = where;
	}

	public TableReference getDeleteTableReference() {
		return deleteTableReference;
	}

	@Nullable
	public TableSource getTableSource() {
		return tableSource;
	}

	@Nullable
	public SqlExpression getWhere() {
		return where;
	}

	@Override
	public String toString() {
		// Example: target t with only a condition c renders delete(t, where(c)); with a source s
		// and no condition it renders delete(t, s).
		return "delete("
			+ deleteTableReference
			+ (tableSource != null ? ", " + tableSource : "")
			+ (where != null ? ", where(" + where + ")" : "")
			+ ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		DeleteOperator that = (DeleteOperator) o;
		if (!deleteTableReference.equals(that.deleteTableReference)) return false;
		if (tableSource != null ? !tableSource.equals(that.tableSource) : that.tableSource != null) return false;
		return where != null ? where.equals(that.where) : that.where == null;

	}

	@Override
	public int hashCode() {
		int result = deleteTableReference.hashCode();
		// A missing optional part contributes 0 to the hash, which matches equals treating two
		// nulls as equal.
		result = 31 * result + (tableSource != null ? tableSource.hashCode() : 0);
		result = 31 * result + (where != null ? where.hashCode() : 0);
		return result;
	}
}
