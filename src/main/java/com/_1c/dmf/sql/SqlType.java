/*
 * Abstract SQL data type node; getValueType reports the Java class associated with the type.
 * DslClass lists the common type set plus the MS SQL, PostgreSQL, DbEng, SQLite and H2 sets.
 */
package com._1c.dmf.sql;

import com._1c.dmf.common.evaluation.DslClass;
import com._1c.dmf.common.evaluation.Evaluable;
import com._1c.dmf.sql.types.CommonTypes;
import com._1c.dmf.sql.types.dbeng.DbEngTypes;
import com._1c.dmf.sql.types.h2.H2Types;
import com._1c.dmf.sql.types.mssql.MsSqlTypes;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;
import com._1c.dmf.sql.types.sqlite.SqliteTypes;

@DslClass({CommonTypes.class,
        MsSqlTypes.class,
        PostgresqlTypes.class,
        DbEngTypes.class,
        SqliteTypes.class,
        H2Types.class
})
public abstract class SqlType extends Evaluable {

  protected SqlType() {
  }

  public abstract Class<?> getValueType();
}
