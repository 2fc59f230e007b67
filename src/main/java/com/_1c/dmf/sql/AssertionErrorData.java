/*
 * Holds an assertion message in one public, mutable, unvalidated field.
 */
package com._1c.dmf.sql;

public class AssertionErrorData {
  public String message;
}
