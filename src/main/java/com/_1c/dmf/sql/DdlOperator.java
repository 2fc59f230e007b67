/*
 * Abstract SqlOperator subtype with no members; the protected constructor leaves it to subclasses.
 */
package com._1c.dmf.sql;

public abstract class DdlOperator extends SqlOperator {

  protected DdlOperator() {
  }
}
