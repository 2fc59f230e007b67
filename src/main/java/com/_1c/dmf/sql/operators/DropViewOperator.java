/*
 * Models dropping a view as an immutable value identified by its name alone, with a flag for the
 * if-exists form. Unlike the table and index drops, no table description is involved.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class DropViewOperator extends DdlOperator {

	private final SqlIdentifier viewName;
	private final boolean dropIfExist;

	DropViewOperator(SqlIdentifier viewName, boolean dropIfExist) {
		Preconditions.checkNotNull(viewName, "viewName must not be null");
		this.viewName = viewName;
		this.dropIfExist = dropIfExist;
	}

	public SqlIdentifier getViewName() {
		return viewName;
	}

	public boolean isDropIfExist() {
		return dropIfExist;
	}

	@Override
	public String toString() {
		// Example: view v renders dropView(v), or dropView(v, true) when the flag is set.
		return "dropView(" + viewName + (dropIfExist ? ", true" : "") + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DropViewOperator)) return false;
		DropViewOperator that = (DropViewOperator) o;
		// Two operators are equal only when both the flag and the view name match.
		if (dropIfExist != that.dropIfExist) return false;
		return viewName.equals(that.viewName);

	}

	@Override
	public int hashCode() {
		int result = viewName.hashCode();
		result = 31 * result + (dropIfExist ? 1 : 0);
		return result;
	}
}
