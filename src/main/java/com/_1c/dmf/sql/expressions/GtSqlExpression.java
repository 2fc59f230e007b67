/*
 * Represents a strict greater-than comparison of left over right for the four listed databases;
 * equality and hashing are not overridden here.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.DBENG8;
import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;
import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com._1c.dmf.common.DatabaseType.SQLITE;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({MS_SQL_SERVER, DBENG8, POSTGRESQL, SQLITE})
public final class GtSqlExpression extends BinarySqlOperatorExpression
{

	GtSqlExpression(SqlExpression left, SqlExpression right)
	{
		super(left, right);
	}

	@Override
	public String toString()
	{
		// Prints as gt(left, right), keeping operand order.
		return "gt(" + getLeft() + ", " + getRight() + ")";
	}
}
