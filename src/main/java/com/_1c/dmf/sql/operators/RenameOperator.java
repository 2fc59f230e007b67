/*
 * Describes renaming one database object by its kind, an optional parent name, the old name and
 * the new name. Only the parent may be null; the other three are checked at construction.
 * toString, equals and hashCode each handle the null parent explicitly, so a rename with a parent
 * never equals one without.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Renames a database object; the parent, such as a column's table, is optional.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8,
	DatabaseType.H2})
public final class RenameOperator extends DdlOperator {

	private final DbObjectType objectType;
	@Nullable
	private final SqlIdentifier parentName;
	private final SqlIdentifier oldName;
	private final SqlIdentifier newName;

	RenameOperator(DbObjectType objectType, @Nullable SqlIdentifier parentName, SqlIdentifier oldName,
		SqlIdentifier newName) {
		// parentName is deliberately left unchecked, so null is the valid way to say the object
		// has no parent.
		Preconditions.checkNotNull(objectType, "objectType must not be null");
		Preconditions.checkNotNull(oldName, "oldName must not be null");
		Preconditions.checkNotNull(newName, "newName must not be null");

		this.objectType = objectType;
		this.parentName = parentName;
		this.oldName = oldName;
		this.newName = newName;
	}

	public DbObjectType getObjectType() {
		return objectType;
	}

	@Nullable
	public SqlIdentifier getParentName() {
		return parentName;
	}

	public SqlIdentifier getOldName() {
		return oldName;
	}

	public SqlIdentifier getNewName() {
		return newName;
	}

	@Override
	public String toString() {
		// The parent is printed only when present, e.g. rename(COLUMN, t, a, b).
		return "rename("
			+ objectType + ", "
			+ (parentName != null ? parentName + ", " : "")
			+ oldName + ", "
			+ newName
			+ ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof RenameOperator)) return false;
		RenameOperator that = (RenameOperator) o;
		if (objectType != that.objectType) return false;
		// Null-aware check: two null parents match, while a null parent and a non-null parent do
		// not.
		if (parentName != null ? !parentName.equals(that.parentName) : that.parentName != null) return false;
		if (!oldName.equals(that.oldName)) return false;
		return newName.equals(that.newName);

	}

	@Override
	public int hashCode() {
		int result = objectType.hashCode();
		// A null parent adds 0 to the hash; for example, an objectType hash h with no parent gives
		// 31 * h + 0 before the names are mixed in.
		result = 31 * result + (parentName != null ? parentName.hashCode() : 0);
		result = 31 * result + oldName.hashCode();
		result = 31 * result + newName.hashCode();
		return result;
	}
}
