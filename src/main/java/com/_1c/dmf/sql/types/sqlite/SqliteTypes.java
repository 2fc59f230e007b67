/*
 * Gives one shared instance of each of the seven SQLite column types, each returned by a static
 * method whose name matches the text its toString prints, such as blob() and "blob()". Every call
 * to a given method returns the same object. The type constructors are package-private, so code
 * outside this package cannot create its own instances.
 */
package com._1c.dmf.sql.types.sqlite;

public final class SqliteTypes {
    /**
     * Built once at class load; the types declare no fields, so one shared instance per type is
     * enough.
     */
    private static final BlobSqliteType BLOB_TYPE = new BlobSqliteType();
    private static final IntegerSqliteType INTEGER_TYPE = new IntegerSqliteType();
    private static final RealSqliteType REAL_TYPE = new RealSqliteType();
    private static final TextSqliteType TEXT_TYPE = new TextSqliteType();
    private static final DateSqliteType DATE_TYPE = new DateSqliteType();
    private static final TimeSqliteType TIME_TYPE = new TimeSqliteType();
    private static final DatetimeSqliteType DATETIME_TYPE = new DatetimeSqliteType();

    /**
     * Private so the class only serves its static methods.
     */
    private SqliteTypes() {
    }

    public static BlobSqliteType blob() {
        return BLOB_TYPE;
    }

    public static IntegerSqliteType integer() {
        return INTEGER_TYPE;
    }

    public static RealSqliteType real() {
        return REAL_TYPE;
    }

    public static TextSqliteType text() {
        return TEXT_TYPE;
    }

    public static DateSqliteType date() {
        return DATE_TYPE;
    }

    public static TimeSqliteType time() {
        return TIME_TYPE;
    }

    public static DatetimeSqliteType datetime() {
        return DATETIME_TYPE;
    }
}
