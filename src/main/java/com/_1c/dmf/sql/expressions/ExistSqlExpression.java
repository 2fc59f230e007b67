/*
 * Wraps a subquery in an exists test for the four listed databases. Two instances are equal
 * exactly when their subqueries are equal, and the hash is the subquery's own hash. Both therefore
 * depend on SqlQuery's equals and hashCode.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.DBENG8;
import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;
import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com._1c.dmf.common.DatabaseType.SQLITE;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({MS_SQL_SERVER, DBENG8, POSTGRESQL, SQLITE})
public final class ExistSqlExpression extends SqlExpression
{
	private final SqlQuery subQuery;

	ExistSqlExpression(SqlQuery subQuery)
	{
		// The subquery is required, because equals and hashCode dereference it without a guard.
		checkNotNull(subQuery, "subQuery must not be null");

		this.subQuery = subQuery;
	}

	public SqlQuery getSubQuery()
	{
		return subQuery;
	}

	@Override
	public String toString()
	{
		return "exists(" + subQuery + ")";
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ExistSqlExpression))
		{
			return false;
		}

		ExistSqlExpression that = (ExistSqlExpression) o;

		return subQuery.equals(that.subQuery);
	}

	@Override
	public int hashCode()
	{
		return subQuery.hashCode();
	}
}
