/*
 * Represents an equality comparison between two SQL expressions on the four listed databases, with
 * operands passed up to BinarySqlOperatorExpression.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.DBENG8;
import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;
import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com._1c.dmf.common.DatabaseType.SQLITE;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({MS_SQL_SERVER, DBENG8, POSTGRESQL, SQLITE})
public final class EqSqlExpression extends BinarySqlOperatorExpression
{
	// Package-private, so only code in this package builds these nodes.
	EqSqlExpression(SqlExpression left, SqlExpression right)
	{
		super(left, right);
	}

	@Override
	public String toString()
	{
		return "eq(" + getLeft() + ", " + getRight() + ")";
	}
}
