/*
 * PostgreSQL-only binary node over a left and a right expression; unlike its siblings it defines
 * no toString of its own.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.common.DatabaseType.POSTGRESQL;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

@SupportedDatabases({POSTGRESQL})
public final class GetJsonArrayElementExpression extends BinarySqlOperatorExpression
{
	GetJsonArrayElementExpression(SqlExpression left, SqlExpression right)
	{
		super(left, right);
	}
}
