/*
 * Adds a number of ChronoField units to a date expression; the database list excludes SQLite but
 * includes H2. All three parts are required, and they are compared and hashed in the order part,
 * number, date.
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
public final class DateAddSqlExpression extends SqlExpression
{
	// The unit in which number is measured; ChronoField is an enum, so equals compares it with !=.
	private final ChronoField part;

	// An expression rather than a literal, so the amount may come from a column or a computation.
	private final SqlExpression number;

	private final SqlExpression date;

	DateAddSqlExpression(ChronoField part, SqlExpression number, SqlExpression date)
	{
		checkNotNull(part, "part must not be null");
		checkNotNull(number, "number must not be null");
		checkNotNull(date, "date must not be null");

		this.part = part;
		this.number = number;
		this.date = date;
	}

	public ChronoField getPart()
	{
		return part;
	}

	public SqlExpression getNumber()
	{
		return number;
	}

	public SqlExpression getDate()
	{
		return date;
	}

	@Override
	public String toString()
	{
		return "dateAdd(" + part + ", " + number + ", " + date + ")";
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof DateAddSqlExpression))
		{
			return false;
		}

		DateAddSqlExpression that = (DateAddSqlExpression) o;

		if (part != that.part)
		{
			return false;
		}
		if (!number.equals(that.number))
		{
			return false;
		}
		return date.equals(that.date);
	}

	@Override
	public int hashCode()
	{
		// Part is never null after construction, so its hashCode is taken without a guard.
		int result = part.hashCode();
		result = 31 * result + number.hashCode();
		result = 31 * result + date.hashCode();
		return result;
	}
}
