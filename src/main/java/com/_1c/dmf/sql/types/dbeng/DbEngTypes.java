/*
 * Serves as the entry point for code outside this package to obtain dbeng types, since each type
 * constructor here is package-private. Types without parameters come from cached singletons, while
 * those taking a length, precision or scale are built anew on each call and compared by value
 * through their equals methods, so callers should not rely on identity. Argument checks live in
 * the constructors, so invalid values surface from these factories as IllegalArgumentException.
 */
package com._1c.dmf.sql.types.dbeng;

public final class DbEngTypes {

    /**
     * Created once at class initialisation and shared, as these types carry no fields.
     */
    private static final ImageDbEngType IMAGE_DBENG_TYPE = new ImageDbEngType();
    private static final LogicalDbEngType LOGICAL_DBENG_TYPE = new LogicalDbEngType();
    private static final TextDbEngType TEXT_DBENG_TYPE = new TextDbEngType();
    private static final NTextDbEngType NTEXT_DBENG_TYPE = new NTextDbEngType();
    private static final DateDbEngType DATE_DBENG_TYPE = new DateDbEngType();
    private static final DatetimeDbEngType DATETIME_DBENG_TYPE = new DatetimeDbEngType();
    private static final RowVersionDbEngType ROW_VERSION_DBENG_TYPE = new RowVersionDbEngType();
    private static final IntegerDbEngType INTEGER_DBENG_TYPE = new IntegerDbEngType();

    private DbEngTypes() {
    }

    public static BinaryDbEngType binary(int length) {
        return new BinaryDbEngType(length);
    }

    public static CharDbEngType char_(int length) {
        return new CharDbEngType(length);
    }

    public static ImageDbEngType image() {
        return IMAGE_DBENG_TYPE;
    }

    public static LogicalDbEngType logical() {
        return LOGICAL_DBENG_TYPE;
    }

    public static TextDbEngType text() {
        return TEXT_DBENG_TYPE;
    }

    public static NTextDbEngType ntext() {
        return NTEXT_DBENG_TYPE;
    }

    public static DateDbEngType date() {
        return DATE_DBENG_TYPE;
    }

    /**
     * scale sets the number of fractional-second digits; a negative value is rejected.
     */
    public static TimeDbEngType time(int scale) {
        return new TimeDbEngType(scale);
    }

    public static DatetimeDbEngType datetime() {
        return DATETIME_DBENG_TYPE;
    }

    public static Datetime2DbEngType datetime2(int scale) {
        return new Datetime2DbEngType(scale);
    }

    public static RowVersionDbEngType rowVersion() {
        return ROW_VERSION_DBENG_TYPE;
    }

    public static NCharDbEngType nchar(int length) {
        return new NCharDbEngType(length);
    }

    /**
     * Scale defaults to 0, so numeric(5) equals numeric(5, 0).
     */
    public static NumericDbEngType numeric(int precision) {
        return new NumericDbEngType(precision, 0);
    }

    public static NumericDbEngType numeric(int precision, int scale) {
        return new NumericDbEngType(precision, scale);
    }

    public static IntegerDbEngType integer() {
        return INTEGER_DBENG_TYPE;
    }

    public static NVarcharDbEngType nvarchar(int length) {
        return new NVarcharDbEngType(length);
    }

    public static VarbinaryDbEngType varbinary(int length) {
        return new VarbinaryDbEngType(length);
    }

    public static VarcharDbEngType varchar(int length) {
        return new VarcharDbEngType(length);
    }

}
