/*
 * Immutable value pairing a row count with the name of a declared cursor. The constructor checks
 * only the name and keeps the count as passed. Equality and hashing use both fields.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Objects;

/**
 * Получение определённого количества записей из курсора, объявленного с помощью оператора SQL {@link DeclareCursorOperator}
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class FetchFromCursorOperator extends SqlOperator {
	private final int count;
	private final SqlIdentifier name;

	FetchFromCursorOperator(int count, SqlIdentifier name) {
		G5Preconditions.checkArgumentNotNull(name);
		this.count = count;
		this.name = name;
	}

	public int getCount() {
		return count;
	}

	public SqlIdentifier getName() {
		return name;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		FetchFromCursorOperator that = (FetchFromCursorOperator) o;

		// Compares the primitive count first and then the name, the same two fields that are fed
		// to Objects.hash below.
		return count == that.count && name.equals(that.name);

	}

	@Override
	public int hashCode() {
		return Objects.hash(count, name);
	}
}
