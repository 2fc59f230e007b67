/*
 * A stateless table source with no fields: every instance equals every other, the hash is a
 * constant taken from the class, and it renders as dual().
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SupportedDatabases;
import com._1c.dmf.sql.TableSource;

@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8,
	DatabaseType.H2})
public final class Dual extends TableSource {
	Dual() {
	}

	@Override
	public int hashCode() {
		return Dual.class.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Dual;
	}

	@Override
	public String toString() {
		return "dual()";
	}
}
