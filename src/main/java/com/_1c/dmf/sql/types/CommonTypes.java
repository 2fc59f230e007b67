/*
 * Holds one shared instance of each cross-database type. Their constructors are package-private,
 * so code outside this package reaches them only through these accessors, and the types compare
 * equal by class anyway.
 */
package com._1c.dmf.sql.types;

public final class CommonTypes {

    private static final StringSqlType STRING_SQL_TYPE = new StringSqlType();
    private static final BinaryDataSqlType BINARY_DATA_SQL_TYPE = new BinaryDataSqlType();
    private static final IntegerSqlType INTEGER_SQL_TYPE = new IntegerSqlType();

    private CommonTypes() {
    }

    public static BinaryDataSqlType binaryData() {
        return BINARY_DATA_SQL_TYPE;
    }

    public static StringSqlType string() {
        return STRING_SQL_TYPE;
    }

    public static IntegerSqlType integer() {
        return INTEGER_SQL_TYPE;
    }

}
