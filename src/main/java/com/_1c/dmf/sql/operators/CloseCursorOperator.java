/*
 * Holds the optional cursor name of a close-cursor statement; a null name is stored as given.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;

import java.util.Objects;

/**
 * PostgreSQL-only; closes the cursor declared by DeclareCursorOperator, or all cursors when the name is null.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class CloseCursorOperator extends SqlOperator {
	@Nullable
	private final SqlIdentifier name;

	CloseCursorOperator(@Nullable SqlIdentifier name) {
		this.name = name;
	}

	@Nullable
	public SqlIdentifier getName() {
		return name;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CloseCursorOperator that = (CloseCursorOperator) o;

		// Objects.equals and Objects.hashCode treat two null names as equal, and a null name
		// hashes to 0, so any two close-all operators are equal and share one hash.
		return Objects.equals(name, that.name);

	}

	@Override
	public int hashCode() {
		return Objects.hashCode(name);
	}
}
