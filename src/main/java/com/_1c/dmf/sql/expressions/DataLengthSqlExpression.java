/*
 * Wraps a single operand to ask for its data length, declared only for MS SQL Server; operand
 * handling comes from UnarySqlExpression.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases(MS_SQL_SERVER)
public final class DataLengthSqlExpression extends UnarySqlExpression
{
	DataLengthSqlExpression(SqlExpression operand)
	{
		super(operand);
	}

	@Override
	public String toString()
	{
		return "dataLength(" + getOperand() + ")";
	}
}
