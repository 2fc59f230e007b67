/*
 * Computes the difference between two date expressions, measured in a ChronoField unit, for MS SQL
 * Server, DBENG8, H2 and PostgreSQL. Start and end keep their order. Swapping them gives an
 * unequal expression, because equals compares start with start and end with end.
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

@SupportedDatabases({MS_SQL_SERVER, DBENG8, H2, POSTGRESQL})
public final class DateDiffSqlExpression extends SqlExpression
{
	private final ChronoField part;

	private final SqlExpression startDate;

	private final SqlExpression endDate;

	// Every argument is checked for null, so equals and hashCode below can dereference the fields
	// directly.
	DateDiffSqlExpression(ChronoField part, SqlExpression startDate, SqlExpression endDate)
	{
		checkNotNull(part, "part must not be null");
		checkNotNull(startDate, "startDate must not be null");
		checkNotNull(endDate, "endDate must not be null");

		this.part = part;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public ChronoField getPart()
	{
		return part;
	}

	public SqlExpression getStartDate()
	{
		return startDate;
	}

	public SqlExpression getEndDate()
	{
		return endDate;
	}

	@Override
	public String toString()
	{
		// Arguments print in constructor order: unit, start, end.
		return "dateDiff(" + part + ", " + startDate + ", " + endDate + ")";
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof DateDiffSqlExpression))
		{
			return false;
		}

		DateDiffSqlExpression that = (DateDiffSqlExpression) o;

		// ChronoField is an enum, so reference comparison is exact equality.
		if (part != that.part)
		{
			return false;
		}
		if (!startDate.equals(that.startDate))
		{
			return false;
		}
		return endDate.equals(that.endDate);
	}

	@Override
	public int hashCode()
	{
		int result = part.hashCode();
		result = 31 * result + startDate.hashCode();
		result = 31 * result + endDate.hashCode();
		return result;
	}
}
