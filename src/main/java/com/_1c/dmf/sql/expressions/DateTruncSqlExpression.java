/*
 * Truncates a date/time expression to a given ChronoField precision, declared only for PostgreSQL.
 * Precision and expression are both required, and together they define equality and the hash.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.temporal.ChronoField;

@SupportedDatabases(POSTGRESQL)
public final class DateTruncSqlExpression extends SqlExpression
{
	/**
	 * The unit the value is truncated to; it is an enum, so equals compares it with !=.
	 */
	private final ChronoField precision;

	private final SqlExpression expression;

	/**
	 * Nulls are rejected here, so later methods never need null checks.
	 */
	DateTruncSqlExpression(ChronoField precision, SqlExpression expression)
	{
		checkNotNull(precision, "precision must not be null");
		checkNotNull(expression, "expression must not be null");

		this.precision = precision;
		this.expression = expression;
	}

	public ChronoField getPrecision()
	{
		return precision;
	}

	public SqlExpression getExpression()
	{
		return expression;
	}

	@Override
	public String toString()
	{
		// Prints as dateTrunc(precision, expression).
		return "dateTrunc(" + precision + ", " + expression + ")";
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof DateTruncSqlExpression))
		{
			return false;
		}

		DateTruncSqlExpression that = (DateTruncSqlExpression) o;

		if (precision != that.precision)
		{
			return false;
		}
		return expression.equals(that.expression);
	}

	@Override
	public int hashCode()
	{
		int result = precision.hashCode();
		result = 31 * result + expression.hashCode();
		return result;
	}
}
