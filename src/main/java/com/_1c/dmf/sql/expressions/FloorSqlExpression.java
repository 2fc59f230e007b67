/*
 * Applies floor rounding to a single operand. Unlike most nodes here, it lists H2 alongside the
 * other four databases. Operand handling comes from UnarySqlExpression.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.DBENG8;
import static com._1c.dmf.common.DatabaseType.H2;
import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;
import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com._1c.dmf.common.DatabaseType.SQLITE;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({MS_SQL_SERVER, DBENG8, POSTGRESQL, SQLITE, H2})
public final class FloorSqlExpression extends UnarySqlExpression
{
	FloorSqlExpression(SqlExpression operand)
	{
		super(operand);
	}

	@Override
	public String toString()
	{
		return "floor(" + getOperand() + ")";
	}
}
