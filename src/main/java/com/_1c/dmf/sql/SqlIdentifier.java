/*
 * Case-insensitive SQL name built only through name(), which rejects null and empty strings.
 * Equality uses equalsIgnoreCase and the hash comes from the lower-cased name, so equal
 * identifiers hash alike.
 */
package com._1c.dmf.sql;

import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Locale;

@DslClass(SqlIdentifier.class)
public final class SqlIdentifier extends Evaluable {

  private final String name;

  public static SqlIdentifier name(String name) {
    Preconditions.checkArgument(!Strings.isNullOrEmpty(name), "name must not be null or empty");
    return new SqlIdentifier(name);
  }

  private SqlIdentifier(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SqlIdentifier)) return false;

    SqlIdentifier that = (SqlIdentifier) o;

    return name.equalsIgnoreCase(that.name);
  }

  /**
   * Cached hash. A value of 0 means not yet computed, so a name whose hash really is 0 is
   * recomputed on every call.
   */
  private transient int hashCode = 0;

  @Override
  public int hashCode() {
    if (hashCode == 0) {
      // Locale.ROOT keeps lower-casing independent of the default locale; "ID" and "id" give the
      // same hash.
      hashCode = name.toLowerCase(Locale.ROOT).hashCode();
    }
    return hashCode;
  }
}
