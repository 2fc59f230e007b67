/*
 * Models a row count, either with no operand or over an operand expression, optionally counting
 * only distinct values.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.DBENG8;
import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;
import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com._1c.dmf.common.DatabaseType.SQLITE;
import static com.google.common.base.Preconditions.checkArgument;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;

@SupportedDatabases({MS_SQL_SERVER, DBENG8, POSTGRESQL, SQLITE})
public final class CountSqlExpression extends SqlExpression
{
	private final boolean distinct;

	private final SqlExpression operand;

	CountSqlExpression(boolean distinct, @Nullable SqlExpression operand)
	{
		// A distinct count needs an operand to be distinct over, so distinct=true with a null
		// operand throws; a plain count may have a null operand.
		checkArgument(!distinct || operand != null, "distinct count expression must specify operand expression");

		this.distinct = distinct;
		this.operand = operand;
	}

	public boolean isDistinct()
	{
		return distinct;
	}

	// May return null for a plain count built without an operand.
	public SqlExpression getOperand()
	{
		return operand;
	}

	@Override
	public String toString()
	{
		return (distinct ? "countDistinct" : "count") + "(" + (operand != null ? operand : "") + ")";
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// The exact class comparison matches instanceof here because the class is final.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		CountSqlExpression that = (CountSqlExpression) o;

		if (distinct != that.distinct)
		{
			return false;
		}
		return operand != null ? operand.equals(that.operand) : that.operand == null;
	}

	@Override
	public int hashCode()
	{
		int result = distinct ? 1 : 0;
		result = 31 * result + (operand != null ? operand.hashCode() : 0);
		return result;
	}
}
