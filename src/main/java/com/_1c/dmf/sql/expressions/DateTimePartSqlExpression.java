/*
 * Extracts one ChronoField component from a date/time expression, for MS SQL Server, DBENG8,
 * PostgreSQL and H2. Both the field and the source expression are required, and two instances are
 * equal only when both match.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.DBENG8;
import static com._1c.dmf.common.DatabaseType.H2;
import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;
import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.temporal.ChronoField;

@SupportedDatabases({MS_SQL_SERVER, DBENG8, POSTGRESQL, H2})
public final class DateTimePartSqlExpression extends SqlExpression
{
	// Enum constant naming the component to extract; equals compares it by identity.
	private final ChronoField part;

	private final SqlExpression expression;

	DateTimePartSqlExpression(ChronoField part, SqlExpression expression)
	{
		checkNotNull(part, "part must not be null");
		checkNotNull(expression, "expression must not be null");

		this.part = part;
		this.expression = expression;
	}

	public ChronoField getPart()
	{
		return part;
	}

	public SqlExpression getExpression()
	{
		return expression;
	}

	@Override
	public String toString()
	{
		// The printed name is datePart, not the class name.
		return "datePart(" + part + ", " + expression + ")";
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof DateTimePartSqlExpression))
		{
			return false;
		}

		DateTimePartSqlExpression that = (DateTimePartSqlExpression) o;

		if (part != that.part)
		{
			return false;
		}
		return expression.equals(that.expression);
	}

	@Override
	public int hashCode()
	{
		// Combines the field hash and the expression hash with the usual 31 multiplier, using the
		// same two fields as equals.
		int result = part.hashCode();
		result = 31 * result + expression.hashCode();
		return result;
	}
}
