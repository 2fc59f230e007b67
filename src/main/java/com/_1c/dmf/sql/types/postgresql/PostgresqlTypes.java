/*
 * Static factory for the PostgreSQL column type descriptors. Parameterless types are created once
 * at class load and every caller receives the same object, while factories taking a length, bit
 * count, storage flag, precision or scale build a new descriptor per call. The no-argument
 * mvarchar() is the exception among nullable-length variants: it is cached, whereas
 * mvarchar(Integer) is not. numeric() also takes no argument yet is not cached. Callers comparing
 * results should use equals, because equal parameterised descriptors are usually distinct objects.
 */
package com._1c.dmf.sql.types.postgresql;

import com.e1c.annotations.Nullable;

public final class PostgresqlTypes {
    private static final CiTextPostgresqlType CI_TEXT_TYPE = new CiTextPostgresqlType();
    private static final DatePostgresqlType DATE_TYPE = new DatePostgresqlType();
    private static final TimePostgresqlType TIME_TYPE = new TimePostgresqlType();
    private static final TimestampPostgresqlType TIMESTAMP_TYPE = new TimestampPostgresqlType();
    private static final UuidPostgresType UUID_TYPE = new UuidPostgresType();
    private static final TextPostgresqlType TEXT_TYPE = new TextPostgresqlType();
    private static final RealPostgresqlType REAL_TYPE = new RealPostgresqlType();
    private static final BooleanPostgresqlType BOOLEAN_TYPE = new BooleanPostgresqlType();
    private static final Serial4PostgresqlType SERIAL_4_TYPE = new Serial4PostgresqlType();
    private static final Int4PostgresqlType INT_4_TYPE = new Int4PostgresqlType();
    private static final Int2PostgresqlType INT_2_TYPE = new Int2PostgresqlType();
    private static final BigIntegerPostgresqlType BIG_INTEGER_TYPE = new BigIntegerPostgresqlType();
    /**
     * Built through the nullable-length factory with null, so mvarchar() shares an object
     * constructed the same way as mvarchar(null); calling a static method here works during class
     * initialisation because that factory reads no static field.
     */
    private static final MVarcharPostgresqlType MVARCHAR_TYPE = PostgresqlTypes.mvarchar(null);

    private PostgresqlTypes() {
    }

    public static BigIntegerPostgresqlType bigInteger() {
        return BIG_INTEGER_TYPE;
    }

    /**
     * New instance per call; bitCount is passed through unchecked.
     */
    public static BitPostgresqlType bit (int bitCount) {
        return new BitPostgresqlType(bitCount);
    }

    /**
     * plainStorage is forwarded as is; a new descriptor is built on each call.
     */
    public static ByteAPostgresqlType bytea(boolean plainStorage) {
        return new ByteAPostgresqlType(plainStorage);
    }

    public static Int4PostgresqlType int4() {
        return INT_4_TYPE;
    }

    public static Int2PostgresqlType int2() {
        return INT_2_TYPE;
    }

    public static MCharPostgresqlType mchar(int length) {
        return new MCharPostgresqlType(length);
    }

    public static MVarcharPostgresqlType mvarchar() {
        return MVARCHAR_TYPE;
    }

    /**
     * Length may be null; unlike mvarchar(), a new object is built every call.
     */
    public static MVarcharPostgresqlType mvarchar(@Nullable Integer length) {
        return new MVarcharPostgresqlType(length);
    }

    public static CharPostgresqlType char_(int length) {
        return new CharPostgresqlType(length);
    }

    public static VarcharPostgresqlType varchar(int length) {
        return new VarcharPostgresqlType(length);
    }

    /**
     * Unlike the other parameterless factories, this builds a new object each call, with precision
     * and scale both 0.
     */
    public static NumericPostgresqlType numeric() {
        return new NumericPostgresqlType(0, 0);
    }

    public static NumericPostgresqlType numeric(int precision, int scale) {
        return new NumericPostgresqlType(precision, scale);
    }

    public static Serial4PostgresqlType serial4() {
        return SERIAL_4_TYPE;
    }

    public static BooleanPostgresqlType boolean_() {
        return BOOLEAN_TYPE;
    }

    public static RealPostgresqlType real() {
        return REAL_TYPE;
    }

    public static TextPostgresqlType text() {
        return TEXT_TYPE;
    }

    public static CiTextPostgresqlType citext() {
        return CI_TEXT_TYPE;
    }

    public static DatePostgresqlType date() {
        return DATE_TYPE;
    }

    public static TimePostgresqlType time() {
        return TIME_TYPE;
    }

    public static TimestampPostgresqlType timestamp() {
        return TIMESTAMP_TYPE;
    }

    public static UuidPostgresType uuid() {
        return UUID_TYPE;
    }
}
