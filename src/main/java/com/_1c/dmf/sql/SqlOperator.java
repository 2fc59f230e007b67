/*
 * Abstract root of SQL operator nodes, including SqlQuery; DslClass ties it to SqlOperators.
 */
package com._1c.dmf.sql;

import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com._1c.dmf.sql.operators.SqlOperators;

@DslClass(SqlOperators.class)
public abstract class SqlOperator extends Evaluable {

  protected SqlOperator() {
  }
}
