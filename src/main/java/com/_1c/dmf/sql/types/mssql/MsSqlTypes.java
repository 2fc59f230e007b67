/*
 * Static factory for the SQL Server column type descriptors. Parameterless types, plus the
 * max-length nvarchar and varbinary, are built once at class load and shared by every caller.
 * Types that take a length, precision or scale are built anew on each call, so results must be
 * compared with equals rather than ==. For example, datetime2() and datetime2(7) return distinct
 * objects that are equal because Datetime2MsSqlType compares only precision.
 */
package com._1c.dmf.sql.types.mssql;

public final class MsSqlTypes {
    private static final NTextMsSqlType NTEXT_TYPE = new NTextMsSqlType();
    // -1 stands for the "max" length
    private static final NVarcharMsSqlType NVARCHAR_MAX_TYPE = new NVarcharMsSqlType(-1);
    private static final BigIntegerMsSqlType BIG_INTEGER_TYPE = new BigIntegerMsSqlType();
    private static final IntegerMsSqlType INTEGER_TYPE = new IntegerMsSqlType();
    private static final SmallIntegerMsSqlType SMALL_INTEGER_TYPE = new SmallIntegerMsSqlType();
    private static final TimestampMsSqlType TIMESTAMP_TYPE = new TimestampMsSqlType();
    private static final DateMsSqlType DATE_TYPE = new DateMsSqlType();
    private static final DatetimeMsSqlType DATETIME_TYPE = new DatetimeMsSqlType();
    /**
     * Built with -1, the same value the shared nvarchar max type uses.
     */
    private static final VarbinaryMsSqlType VARBINARY_MAX_TYPE = new VarbinaryMsSqlType(-1);
    private static final ImageMsSqlType IMAGE_TYPE = new ImageMsSqlType();

    /**
     * No instances; only the static factories are used.
     */
    private MsSqlTypes() {}

    public static BigIntegerMsSqlType bigInteger() {
        return BIG_INTEGER_TYPE;
    }

    public static BinaryMsSqlType binary(int length) {
        return new BinaryMsSqlType(length);
    }

    public static CharMsSqlType char_(int length) {
        return new CharMsSqlType(length);
    }

    public static ImageMsSqlType image() {
        return IMAGE_TYPE;
    }

    public static NTextMsSqlType ntext() {
        return NTEXT_TYPE;
    }

    public static DateMsSqlType date() {
        return DATE_TYPE;
    }

    public static TimeMsSqlType time() {
        // Reads the default precision at call time and returns a new object each call; while the
        // default is 7 the result equals time(7).
        return new TimeMsSqlType(TimeMsSqlType.DEFAULT_FRACTIONAL_SECONDS_PRECISION);
    }

    public static TimeMsSqlType time(int fractionalSecondsPrecision) {
        return new TimeMsSqlType(fractionalSecondsPrecision);
    }

    public static DatetimeMsSqlType datetime() {
        return DATETIME_TYPE;
    }

    public static Datetime2MsSqlType datetime2() {
        // Same pattern as time(): a fresh descriptor carrying the current default precision, equal
        // by value to any other with that precision.
        return new Datetime2MsSqlType(Datetime2MsSqlType.DEFAULT_FRACTIONAL_SECONDS_PRECISION);
    }

    public static Datetime2MsSqlType datetime2(int fractionalSecondsPrecision) {
        return new Datetime2MsSqlType(fractionalSecondsPrecision);
    }

    public static IntegerMsSqlType integer() {
        return INTEGER_TYPE;
    }

    public static NCharMsSqlType nchar(int length) {
        return new NCharMsSqlType(length);
    }

    public static NumericMsSqlType numeric(int precision, int scale) {
        return new NumericMsSqlType(precision, scale);
    }

    public static NVarcharMsSqlType nvarchar(int length) {
        return new NVarcharMsSqlType(length);
    }

    public static NVarcharMsSqlType nvarcharMax() {
        // Returns the shared instance, whereas nvarchar(int) builds a new one on every call.
        return NVARCHAR_MAX_TYPE;
    }

    public static SmallIntegerMsSqlType smallInteger() {
        return SMALL_INTEGER_TYPE;
    }

    public static TimestampMsSqlType timestamp() {
        return TIMESTAMP_TYPE;
    }

    public static VarbinaryMsSqlType varbinary(int length) {
        return new VarbinaryMsSqlType(length);
    }

    public static VarbinaryMsSqlType varbinaryMax() {
        return VARBINARY_MAX_TYPE;
    }

    public static VarcharMsSqlType varchar(int length) {
        return new VarcharMsSqlType(length);
    }
}
