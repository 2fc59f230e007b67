/*
 * Adds untyped getObject lookups, by column identifier or position, to ISqlRow.
 */
package com._1c.dmf.sql;

import com.e1c.annotations.Nullable;

public interface IDetachedSqlRow extends ISqlRow {

  @Nullable
  Object getObject(SqlIdentifier column);

  @Nullable
  Object getObject(int index);
}
