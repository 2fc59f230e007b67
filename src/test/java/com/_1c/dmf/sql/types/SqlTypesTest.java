/*
 * Checks the SQL type factories, both common and per engine. Each type prints as its factory call,
 * and constant accepts only values of that type's own Java class. Types are equal only when both
 * the class and the parameters match. The DbEng factories also check length, precision and scale.
 */
package com._1c.dmf.sql.types;

import static com._1c.dmf.sql.expressions.SqlExpressions.constant;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.types.dbeng.DbEngTypes;
import com._1c.dmf.sql.types.mssql.MsSqlTypes;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;
import com._1c.dmf.sql.types.sqlite.SqliteTypes;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Job 17: the types of every factory class, their value classes, texts and equality.
 */
class SqlTypesTest {

    @Test
    void eachFactoryGivesItsTypeWithValueClassAndText() {
        // Factory names with a trailing underscore print as they stand.
        List<SqlType> types = Arrays.asList(CommonTypes.string(), MsSqlTypes.nvarcharMax(),
                MsSqlTypes.numeric(10, 2), MsSqlTypes.varbinary(16), PostgresqlTypes.mvarchar(),
                PostgresqlTypes.int4(), PostgresqlTypes.bytea(true), DbEngTypes.numeric(5),
                SqliteTypes.datetime(), PostgresqlTypes.char_(10), DbEngTypes.rowVersion());
        // DbEngTypes.numeric(5) prints as numeric(5, 0), so an omitted scale is 0.
        assertEquals("[string(), nvarcharMax(), numeric(10, 2), varbinary(16), mvarchar(), int4(), bytea(true),"
                + " numeric(5, 0), datetime(), char_(10), rowVersion()]", types.toString());
    }

    @Test
    void constantAcceptsOnlyTheTypesValueClass() {
        // bigInteger accepts the long 7L, but the int 7 is refused below. smallInteger also
        // refuses an int, and boolean_ refuses a String.
        assertEquals("constant(bigInteger(), 7)", constant(MsSqlTypes.bigInteger(), 7L).toString());
        assertEquals("constant(real(), 1.5)", constant(PostgresqlTypes.real(), 1.5f).toString());
        assertThrows(IllegalArgumentException.class, () -> constant(MsSqlTypes.bigInteger(), 7));
        assertThrows(IllegalArgumentException.class, () -> constant(MsSqlTypes.smallInteger(), 7));
        assertThrows(IllegalArgumentException.class, () -> constant(PostgresqlTypes.boolean_(), "true"));
    }

    @Test
    void typesAreEqualByClassAndParameters() {
        assertEquals(MsSqlTypes.varchar(10), MsSqlTypes.varchar(10));
        assertEquals(MsSqlTypes.varchar(10).hashCode(), MsSqlTypes.varchar(10).hashCode());
        assertNotEquals(MsSqlTypes.varchar(10), MsSqlTypes.varchar(20));
        assertNotEquals(MsSqlTypes.varchar(10), MsSqlTypes.nvarchar(10));
        assertNotEquals(MsSqlTypes.numeric(10, 2), MsSqlTypes.numeric(10, 3));
        // mvarchar() equals mvarchar(null), so the no-argument form means no length; a length of
        // 10 makes it differ.
        assertEquals(PostgresqlTypes.mvarchar(), PostgresqlTypes.mvarchar(null));
        assertNotEquals(PostgresqlTypes.mvarchar(), PostgresqlTypes.mvarchar(10));
        assertNotEquals(PostgresqlTypes.bytea(true), PostgresqlTypes.bytea(false));
        // Types with the same value kind but a different factory, such as int4 and serial4, are
        // unequal.
        assertNotEquals(PostgresqlTypes.int4(), PostgresqlTypes.serial4());
        assertNotEquals(DbEngTypes.char_(10), DbEngTypes.varchar(10));
    }

    @Test
    void dbEngTypesCheckLengthPrecisionAndScale() {
        // A zero length or precision is refused, as are a negative scale, a scale above the
        // precision and a negative time or datetime2 value. A scale equal to the precision, as in
        // numeric(5, 5), is accepted.
        assertThrows(IllegalArgumentException.class, () -> DbEngTypes.varchar(0));
        assertThrows(IllegalArgumentException.class, () -> DbEngTypes.numeric(0));
        assertThrows(IllegalArgumentException.class, () -> DbEngTypes.numeric(5, -1));
        assertThrows(IllegalArgumentException.class, () -> DbEngTypes.numeric(5, 6));
        assertThrows(IllegalArgumentException.class, () -> DbEngTypes.time(-1));
        assertThrows(IllegalArgumentException.class, () -> DbEngTypes.datetime2(-1));
        assertEquals("numeric(5, 5)", DbEngTypes.numeric(5, 5).toString());
    }
}
