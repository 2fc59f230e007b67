/*
 * Reference to a column by required name, optionally qualified by a table source alias. Because
 * SqlIdentifier compares case-insensitively, column(T, Id) equals column(t, ID) and both hash
 * alike. toString renders column(alias, name), or column(name) when unqualified.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER,
        DatabaseType.DBENG8,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE
})
public final class ColumnSqlExpression extends SqlExpression {

  // Null means the column is not qualified by any table source.
  @Nullable
  private final SqlIdentifier tableSourceAlias;

  private final SqlIdentifier name;

  ColumnSqlExpression(@Nullable SqlIdentifier tableSourceAlias, SqlIdentifier name) {
    Preconditions.checkNotNull(name, "name must not be null");
    this.tableSourceAlias = tableSourceAlias;
    this.name = name;
  }

  public SqlIdentifier getName() {
    return name;
  }

  @Nullable
  public SqlIdentifier getTableSourceAlias() {
    return tableSourceAlias;
  }

  @Override
  public String toString() {
    return "column(" + (tableSourceAlias != null ? tableSourceAlias + ", " : "") + name + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ColumnSqlExpression)) return false;

    ColumnSqlExpression that = (ColumnSqlExpression) o;

    // Null-safe alias comparison: an unqualified column never equals a qualified one with the same
    // name.
    if (tableSourceAlias != null ? !tableSourceAlias.equals(that.tableSourceAlias)
        : that.tableSourceAlias != null) return false;
    return name.equals(that.name);
  }

  @Override
  public int hashCode() {
    // An absent alias contributes 0, so column(x) hashes to the name's hash alone.
    int result = tableSourceAlias != null ? tableSourceAlias.hashCode() : 0;
    result = 31 * result + name.hashCode();
    return result;
  }
}
