/*
 * Abstract root of SQL expression nodes; the DslClass annotation ties it to SqlExpressions.
 */
package com._1c.dmf.sql;

import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com._1c.dmf.sql.expressions.SqlExpressions;

@DslClass(SqlExpressions.class)
public abstract class SqlExpression extends Evaluable {

  protected SqlExpression() {
  }
}
