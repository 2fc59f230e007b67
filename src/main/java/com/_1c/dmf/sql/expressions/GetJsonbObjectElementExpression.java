/*
 * Reads a named field from a JSONB object expression and gives the result a stated SqlType, for
 * PostgreSQL only. The field name is a plain string rather than an expression, so it is fixed when
 * the node is built. All three parts are required, and all three take part in equality and the
 * hash.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.POSTGRESQL;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({POSTGRESQL})
public final class GetJsonbObjectElementExpression extends SqlExpression
{
	private final SqlExpression jsonbObject;

	// Compared with String.equals, so matching is case-sensitive.
	private final String fieldName;

	// The SqlType the extracted element is read as.
	private final SqlType dataType;

	GetJsonbObjectElementExpression(SqlExpression jsonbObject, String fieldName, SqlType dataType)
	{
		checkNotNull(jsonbObject, "jsonbObject must not be null");
		checkNotNull(fieldName, "fieldName must not be null");
		checkNotNull(dataType, "dataType must not be null");

		this.jsonbObject = jsonbObject;
		this.fieldName = fieldName;
		this.dataType = dataType;
	}

	public SqlExpression getJsonbObject()
	{
		return jsonbObject;
	}

	public String getFieldName()
	{
		return fieldName;
	}

	public SqlType getDataType()
	{
		return dataType;
	}

	@Override
	public String toString()
	{
		return "getJsonbObjectElement(" + jsonbObject + ", " + fieldName + ", " + dataType + ")";
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// The exact class check is equivalent to instanceof because the class is final.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		GetJsonbObjectElementExpression that = (GetJsonbObjectElementExpression) o;

		if (!jsonbObject.equals(that.jsonbObject))
		{
			return false;
		}
		if (!fieldName.equals(that.fieldName))
		{
			return false;
		}
		return dataType.equals(that.dataType);
	}

	@Override
	public int hashCode()
	{
		int result = jsonbObject.hashCode();
		result = 31 * result + fieldName.hashCode();
		result = 31 * result + dataType.hashCode();
		return result;
	}
}
