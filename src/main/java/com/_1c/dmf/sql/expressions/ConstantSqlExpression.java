/*
 * Holds a typed literal value, or an untyped SQL null when both type and value are null, for use
 * as a leaf in an expression tree. The constructor checks that the SqlType and the value agree.
 * Equality compares types directly but compares values through V8Objects.valueEquals.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.DBENG8;
import static com._1c.dmf.common.DatabaseType.MS_SQL_SERVER;
import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com._1c.dmf.common.DatabaseType.SQLITE;
import static com.google.common.base.Preconditions.checkArgument;

import com._1c.dmf.common.V8Objects;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;

import java.io.Serializable;
import java.util.Arrays;

@SupportedDatabases({MS_SQL_SERVER, DBENG8, POSTGRESQL, SQLITE})
public final class ConstantSqlExpression extends SqlExpression
{
	private final SqlType type;

	private final Object value;

	ConstantSqlExpression(@Nullable SqlType type, @Nullable Object value)
	{
		// Either both are null or a type is given. A value without a type is rejected, which also
		// keeps type non-null in the checks below whenever value is non-null.
		checkArgument(type == null && value == null || type != null, "value must be null if type is null");
		// The value's class must equal the type's value class exactly, not merely be a subclass:
		// with a value type of Number, an Integer value is rejected.
		checkArgument(value == null || type.getValueType().equals(value.getClass()),
			"value must be instance of %s, but value is instance of %s",
			type == null ? "null" : type.getValueType(),
			value == null ? "null" : value.getClass());
		// Both the declared value class and the value itself must implement Serializable.
		checkArgument(type == null || Serializable.class.isAssignableFrom(type.getValueType()),
			"type.getValueType() (actual value is %s) must be serializable",
			type == null ? "null" : type.getValueType());
		checkArgument(value == null || value instanceof Serializable,
			"value (actual class of value is %s) must be serializable",
			value == null ? "null" : value.getClass());

		this.type = type;
		this.value = value;
	}

	@Nullable
	public SqlType getType()
	{
		return type;
	}

	@Nullable
	public Object getValue()
	{
		return value;
	}

	@Override
	public String toString()
	{
		// A null type always means a null value, so the value is not printed in that case.
		return type == null ? "nullConstant()" : "constant(" + type + ", " + value + ")";
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ConstantSqlExpression))
		{
			return false;
		}

		ConstantSqlExpression that = (ConstantSqlExpression) o;

		if (type != null ? !type.equals(that.type) : that.type != null)
		{
			return false;
		}
		return V8Objects.valueEquals(value, that.value);
	}

	@Override
	public int hashCode()
	{
		int result = type != null ? type.hashCode() : 0;
		result = 31 * result + Arrays.deepHashCode(new Object[] {value});
		return result;
	}
}
