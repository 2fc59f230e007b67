/*
 * Represents concatenation of two SQL expressions for the four listed databases; this class only
 * names the operation, and operand storage, equality and hashing come from the superclasses.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.DBENG8;
import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;
import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com._1c.dmf.common.DatabaseType.SQLITE;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({MS_SQL_SERVER, DBENG8, POSTGRESQL, SQLITE})
public final class ConcatSqlExpression extends BinarySqlOperatorExpression
{
	// Package-private, so only code in this package builds these nodes.
	ConcatSqlExpression(SqlExpression left, SqlExpression right)
	{
		super(left, right);
	}

	@Override
	public String toString()
	{
		return "concat(" + getLeft() + ", " + getRight() + ")";
	}
}
