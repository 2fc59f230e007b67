/*
 * Represents division of the left expression by the right one for the four listed databases;
 * equality and hashing are not overridden here and come from the superclasses.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.DBENG8;
import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;
import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com._1c.dmf.common.DatabaseType.SQLITE;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({MS_SQL_SERVER, DBENG8, POSTGRESQL, SQLITE})
public final class DivideSqlExpression extends BinarySqlOperatorExpression
{

	DivideSqlExpression(SqlExpression left, SqlExpression right)
	{
		super(left, right);
	}

	@Override
	public String toString()
	{
		// Operand order matters: divide(a, b) is a over b.
		return "divide(" + getLeft() + ", " + getRight() + ")";
	}
}
