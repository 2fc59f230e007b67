/*
 * Describes a conversion of an expression to a target SqlType, declared only for MS SQL Server. It
 * takes an optional numeric style and a flag that makes a failed conversion yield null instead.
 * The expression and target type are required. Style may be null, and toString, equals and
 * hashCode all treat null as an absent style.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;

@SupportedDatabases(MS_SQL_SERVER)
public final class ConvertSqlExpression extends SqlExpression
{
	/**
	 * When true, the conversion is rendered as tryConvert rather than convert.
	 */
	private final boolean nullIfError;

	private final SqlExpression expression;

	private final SqlType dataType;

	/**
	 * Optional; null means no style argument.
	 */
	private final Integer style;

	ConvertSqlExpression(boolean nullIfError, SqlExpression expression, SqlType dataType, @Nullable Integer style)
	{
		checkNotNull(expression, "expression must not be null");
		checkNotNull(dataType, "dataType must not be null");

		this.nullIfError = nullIfError;
		this.expression = expression;
		this.dataType = dataType;
		this.style = style;
	}

	public boolean isNullIfError()
	{
		return nullIfError;
	}

	public SqlExpression getExpression()
	{
		return expression;
	}

	public SqlType getDataType()
	{
		return dataType;
	}

	@Nullable
	public Integer getStyle()
	{
		return style;
	}

	@Override
	public String toString()
	{
		// For example, with the flag off and style 120 this prints convert(expr, type, 120);
		// without a style the third argument is left out.
		return (nullIfError ? "tryConvert(" : "convert(") + expression + ", " + dataType + (style != null ? ", " + style : "") + ")";
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ConvertSqlExpression))
		{
			return false;
		}

		ConvertSqlExpression that = (ConvertSqlExpression) o;

		if (nullIfError != that.nullIfError)
		{
			return false;
		}
		if (!expression.equals(that.expression))
		{
			return false;
		}
		if (!dataType.equals(that.dataType))
		{
			return false;
		}
		return style != null ? style.equals(that.style) : that.style == null;
	}

	@Override
	public int hashCode()
	{
		int result = nullIfError ? 1 : 0;
		result = 31 * result + expression.hashCode();
		result = 31 * result + dataType.hashCode();
		result = 31 * result + (style != null ? style.hashCode() : 0);
		return result;
	}
}
