/*
 * Abstract Evaluable base with no members, tied by DslClass to SqlOperators.
 */
package com._1c.dmf.sql;

import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com._1c.dmf.sql.operators.SqlOperators;

@DslClass(SqlOperators.class)
public abstract class TableSource extends Evaluable {

  protected TableSource() {
  }
}
