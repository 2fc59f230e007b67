package com._1c.dmf.sql.types.sqlite;

/**
 * Factory holding one shared instance per SQLite type, so every call to the same method returns
 * the identical object.
 */
public final class SqliteTypes {
    /**
     * Static fields are not final and are set once at class load; nothing here reassigns them.
     */
    private static BlobSqliteType BLOB_TYPE = new BlobSqliteType();
    private static IntegerSqliteType INTEGER_TYPE = new IntegerSqliteType();
    private static RealSqliteType REAL_TYPE = new RealSqliteType();
    private static TextSqliteType TEXT_TYPE = new TextSqliteType();
    private static DateSqliteType DATE_TYPE = new DateSqliteType();
    private static TimeSqliteType TIME_TYPE = new TimeSqliteType();
    private static DatetimeSqliteType DATETIME_TYPE = new DatetimeSqliteType();

    /**
     * Not instantiable; only the static accessors are meant to be used.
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
