/*
 * Represents a greater-than-or-equal comparison of left to right on the four listed databases;
 * operand storage, equality and hashing are left to the superclasses.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.DBENG8;
import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;
import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com._1c.dmf.common.DatabaseType.SQLITE;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({MS_SQL_SERVER, DBENG8, POSTGRESQL, SQLITE})
public final class GteSqlExpression extends BinarySqlOperatorExpression
{
	// Package-private; only code in this package builds these nodes.
	GteSqlExpression(SqlExpression left, SqlExpression right)
	{
		super(left, right);
	}

	@Override
	public String toString()
	{
		return "gte(" + getLeft() + ", " + getRight() + ")";
	}
}
