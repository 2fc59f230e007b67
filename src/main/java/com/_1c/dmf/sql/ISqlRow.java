/*
 * Exposes one result row through getters only, each in two forms: by column SqlIdentifier and by
 * integer index. Every getter may return null, and date and time values use the ThreeTen backport
 * types rather than java.time. The generic getObject takes a Class token for types without a
 * dedicated getter.
 */
package com._1c.dmf.sql;

import com.e1c.annotations.Nullable;

import java.math.BigDecimal;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public interface ISqlRow {

  @Nullable
  Boolean getBoolean(SqlIdentifier column);

  @Nullable
  BigDecimal getBigDecimal(SqlIdentifier column);

  /**
   * Returns an array rather than a boxed type; null still stands for an absent value.
   */
  @Nullable
  byte[] getBytes(SqlIdentifier column);

  @Nullable
  LocalDate getLocalDate(SqlIdentifier column);

  @Nullable
  LocalTime getLocalTime(SqlIdentifier column);

  @Nullable
  LocalDateTime getLocalDateTime(SqlIdentifier column);

  @Nullable
  Instant getInstant(SqlIdentifier column);

  @Nullable
  Integer getInteger(SqlIdentifier column);

  @Nullable
  Long getLong(SqlIdentifier column);

  @Nullable
  Short getShort(SqlIdentifier column);

  @Nullable
  Double getDouble(SqlIdentifier column);

  @Nullable
  Float getFloat(SqlIdentifier column);

  @Nullable
  String getString(SqlIdentifier column);

  /**
   * The valueType token fixes the static result type T at the call site.
   */
  @Nullable
  <T> T getObject(SqlIdentifier column, Class<T> valueType);

  /**
   * The index-based getters mirror the column-based ones above one for one, in the same order.
   */
  @Nullable
  Boolean getBoolean(int index);

  @Nullable
  BigDecimal getBigDecimal(int index);

  @Nullable
  byte[] getBytes(int index);

  @Nullable
  LocalDate getLocalDate(int index);

  @Nullable
  LocalTime getLocalTime(int index);

  @Nullable
  LocalDateTime getLocalDateTime(int index);

  @Nullable
  Instant getInstant(int index);

  @Nullable
  Integer getInteger(int index);

  @Nullable
  Long getLong(int index);

  @Nullable
  Short getShort(int index);

  @Nullable
  Double getDouble(int index);

  @Nullable
  Float getFloat(int index);

  @Nullable
  String getString(int index);

  @Nullable
  <T> T getObject(int index, Class<T> valueType);
}
