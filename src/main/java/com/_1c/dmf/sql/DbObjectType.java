package com._1c.dmf.sql;

/**
 * Kinds of database objects this library creates and renames.
 */
public enum DbObjectType {
  TABLE,
  VIEW,
  INDEX,
  COLUMN
}
