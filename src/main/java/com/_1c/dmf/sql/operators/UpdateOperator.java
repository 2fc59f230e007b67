/*
 * Describes an UPDATE made of a required target TableReference, a non-empty list of
 * ColumnAssignment entries, an optional extra TableSource and an optional WHERE condition. The
 * constructor enforces these rules once, and with no setters an instance keeps them. toString
 * prints only the parts that are present, and equals and hashCode treat a null source or condition
 * as absent.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * UPDATE of one table, optionally joined with another source and filtered.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8,
	DatabaseType.H2})
public final class UpdateOperator extends DmlOperator {

	private final TableReference updateTableReference;
	private final ImmutableList<ColumnAssignment> columnAssignments;
	// Null when no extra source is given; the getter, not the field, carries the @Nullable mark.
	private final TableSource tableSource;
	private final SqlExpression where;

	// The target table and at least one assignment are required; a null tableSource or where means
	// that clause is left out.
	UpdateOperator(
		TableReference updateTableReference,
		ImmutableList<ColumnAssignment> columnAssignments,
		@Nullable TableSource tableSource,
		@Nullable SqlExpression where
	) {
		Preconditions.checkNotNull(updateTableReference, "updateTableReference must not be null");
		Preconditions.checkNotNull(columnAssignments, "columnAssignments must not be null");
		// An empty list is refused with IllegalArgumentException, apart from the
		// NullPointerException raised for a null list.
		Preconditions.checkArgument(!columnAssignments.isEmpty(), "columnAssignments must not be empty");

		this.updateTableReference = updateTableReference;
		this.columnAssignments = columnAssignments;
		this.tableSource = tableSource;
		this.where = where;
	}

	public TableReference getUpdateTableReference() {
		return updateTableReference;
	}

	public ImmutableList<ColumnAssignment> getColumnAssignments() {
		return columnAssignments;
	}

	@Nullable
	public TableSource getTableSource() {
		return tableSource;
	}

	@Nullable
	public SqlExpression getWhere() {
		return where;
	}

	// For example, target t with assignment a and where w but no source prints update(t,
	// columns(a), where(w)).
	@Override
	public String toString() {
		// Optional parts are printed only when present, as in DeleteOperator.
		return "update("
			+ updateTableReference
			+ ", columns(" + Joiner.on(", ").join(columnAssignments) + ")"
			+ (tableSource != null ? ", " + tableSource : "")
			+ (where != null ? ", where(" + where + ")" : "")
			+ ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		UpdateOperator that = (UpdateOperator) o;
		if (!updateTableReference.equals(that.updateTableReference)) return false;
		if (!columnAssignments.equals(that.columnAssignments)) return false;
		// Null-aware comparison: two nulls match and a single null does not; the next line applies
		// the same rule to where.
		if (tableSource != null ? !tableSource.equals(that.tableSource) : that.tableSource != null) return false;
		return where != null ? where.equals(that.where) : that.where == null;

	}

	@Override
	public int hashCode() {
		int result = updateTableReference.hashCode();
		result = 31 * result + columnAssignments.hashCode();
		// A missing source or condition adds 0; for example, target hash t and list hash a with
		// neither optional part give 31 * (31 * (31 * t + a) + 0) + 0.
		result = 31 * result + (tableSource != null ? tableSource.hashCode() : 0);
		result = 31 * result + (where != null ? where.hashCode() : 0);
		return result;
	}
}
