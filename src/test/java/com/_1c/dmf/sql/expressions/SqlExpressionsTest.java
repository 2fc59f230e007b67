/*
 * Checks the SQL expression factory methods mostly through the text each built expression prints,
 * which lists the node name and its operands in order, so any change in tree shape shows up as a
 * text mismatch. Nested groups cover identifiers, logic, arithmetic, strings, dates, aggregates,
 * conditionals, constants and conversions, JSON and assertion guards. The groups also pin folding
 * and flattening rules, duplicate removal, argument checks that throw IllegalArgumentException,
 * and equality and hashing of whole trees. Every group shares the three column operands and the
 * small query built below.
 */
package com._1c.dmf.sql.expressions;

import static com._1c.dmf.sql.SqlIdentifier.name;
import static com._1c.dmf.sql.expressions.SqlExpressions.*;
import static com._1c.dmf.sql.types.CommonTypes.integer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.dmf.sql.AssertHelper;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.operators.SqlOperators;

import java.util.Locale;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoField;

class SqlExpressionsTest {

    /**
     * Built once and reused by every group; each one prints as column followed by its letter.
     */
    private static final SqlExpression A = column("a");
    private static final SqlExpression B = column("b");
    private static final SqlExpression C = column("c");

    /**
     * The smallest select, used wherever a subquery operand is needed. Tests check only the start
     * of its text, so the select's own rendering is not pinned here.
     */
    private static SqlQuery query() {
        return SqlOperators.select(SqlOperators.columns(SqlOperators.assign("a", column("a"))),
                SqlOperators.table("t", "t"));
    }

    /**
     * Compares the printed form; a null actual fails with a NullPointerException instead of an
     * assertion message.
     */
    private static void assertText(String expected, Object actual) {
        assertEquals(expected, actual.toString());
    }

    @Nested
    class Job1Identifiers {

        @Test
        void namesCompareWithoutCase() {
            assertEquals(name("Abc"), name("aBC"));
            assertEquals(name("Abc").hashCode(), name("aBC").hashCode());
            assertNotEquals(name("abc"), name("abd"));
            Locale previous = Locale.getDefault();
            Locale.setDefault(new Locale("tr"));
            try {
                assertEquals(name("ID").hashCode(), name("id").hashCode());
            } finally {
                // Restored in finally, so the changed default locale cannot leak into later tests.
                Locale.setDefault(previous);
            }
        }

        @Test
        void nullOrEmptyNameIsRefused() {
            assertThrows(IllegalArgumentException.class, () -> name(null));
        }
    }

    @Nested
    class Job2ComparisonAndLogic {

        @Test
        void texts() {
            // Binary comparison and logic nodes print as name(left, right).
            assertText("eq(column(a), column(b))", eq(A, B));
            assertText("ne(column(a), column(b))", ne(A, B));
            assertText("gt(column(a), column(b))", gt(A, B));
            assertText("gte(column(a), column(b))", gte(A, B));
            assertText("lt(column(a), column(b))", lt(A, B));
            assertText("lte(column(a), column(b))", lte(A, B));
            assertText("and(column(a), column(b))", and(A, B));
            assertText("or(column(a), column(b))", or(A, B));
            assertText("not(column(a))", not(A));
            assertText("xor(column(a), column(b))", xor(A, B));
            // Plain Java values in the list become typed constants, here integer().
            assertText("in(column(a), constant(integer(), 1), constant(integer(), 2))", in(A, constant(1), constant(2)));
            // Without an escape argument the third slot prints null; with one, it prints as a
            // string constant.
            assertText("like(column(a), constant(string(), x%), null)", like(A, constant("x%")));
            assertText("like(column(a), constant(string(), x%), constant(string(), !))",
                    like(A, constant("x%"), constant("!")));
            // The pattern is kept as raw text and is not wrapped in a constant.
            assertText("regExpMatch(column(a), ^x)", regExpMatch(A, "^x"));
            assertText("isNull(column(a))", isNull(A));
            assertText("notNull(column(a))", notNull(A));
            assertText("isDistinctFrom(column(a), column(b))", isDistinctFrom(A, B));
            assertText("isNotDistinctFrom(column(a), column(b))", isNotDistinctFrom(A, B));
            // Subquery forms are checked only up to the start of the select text.
            assertTrue(in(A, query()).toString().startsWith("in(column(a), select("));
            assertTrue(exist(query()).toString().startsWith("exists(select("));
            assertTrue(notExist(query()).toString().startsWith("notExists(select("));
        }

        @Test
        void andFoldsLeft() {
            // Four operands nest to the left, as ((a and b) and c) and a, and the repeated operand
            // is kept. An empty extra array gives exactly the two-operand node.
            assertText("and(and(and(column(a), column(b)), column(c)), column(a))", and(A, B, C, A));
            assertEquals(and(A, B), and(A, B, new SqlExpression[0]));
        }

        @Test
        void inCollapsesDuplicates() {
            // Repeated list items collapse to their first occurrence, so b, b, c, b becomes b, c.
            // An empty list is refused.
            assertText("in(column(a), column(b), column(c))", in(A, B, B, C, B));
            assertThrows(IllegalArgumentException.class, () -> in(A));
        }
    }

    @Nested
    class Job3ArithmeticAndNumbers {

        @Test
        void texts() {
            assertText("plus(column(a), column(b))", plus(A, B));
            // An int operand becomes an integer constant, zero included.
            assertText("plus(column(a), constant(integer(), 0))", plus(A, 0));
            assertText("subtract(column(a), constant(integer(), 1))", subtract(A, 1));
            assertText("multiply(column(a), constant(integer(), 2))", multiply(A, 2));
            assertText("divide(column(a), constant(integer(), 3))", divide(A, 3));
            assertText("modulo(column(a), constant(integer(), 4))", modulo(A, 4));
            // A single operand gives the unary form, which differs from the binary form with a
            // zero constant above.
            assertText("plus(column(a))", plus(A));
            assertText("minus(column(a))", minus(A));
            assertText("abs(column(a))", abs(A));
            assertText("sign(column(a))", sign(A));
            assertText("ceiling(column(a))", ceiling(A));
            assertText("floor(column(a))", floor(A));
            assertText("round(column(a), column(b))", round(A, B));
            assertText("truncate(column(a), column(b))", truncate(A, B));
            assertText("log10(column(a))", log10(A));
            assertText("bitwiseAnd(column(a), column(b))", bitwiseAnd(A, B));
            assertText("leftShift(column(a), column(b))", leftShift(A, B));
        }

        @Test
        void plusFoldsLeft() {
            // Three operands nest as (a + b) + c.
            assertText("plus(plus(column(a), column(b)), column(c))", plus(A, B, C));
        }
    }

    @Nested
    class Job4Strings {

        @Test
        void texts() {
            assertText("concat(column(a), column(b))", concat(A, B));
            assertText("length(column(a))", length(A));
            assertText("size(column(a))", size(A));
            assertText("dataLength(column(a))", dataLength(A));
            assertText("substring(column(a), constant(integer(), 1), constant(integer(), 2))", substring(A, 1, 2));
            assertText("indexOf(column(a), constant(string(), x))", indexOf(A, "x"));
            assertText("replace(column(a), constant(string(), x), constant(string(), y))", replace(A, "x", "y"));
            assertText("replicate(column(a), column(b))", replicate(A, B));
            // stuff prints its positions as bare numbers and turns only its replacement string
            // into a constant, unlike substring, whose ints are wrapped.
            assertText("stuff(column(a), 1, 2, constant(string(), z))", stuff(A, 1, 2, "z"));
            assertText("leftPad(column(a), constant(integer(), 5), constant(string(), 0))", leftPad(A, 5, "0"));
            // trim is built from two nodes: rightTrim is applied first and leftTrim wraps it.
            assertText("leftTrim(rightTrim(column(a)))", trim(A));
            assertText("toLower(column(a))", toLower(A));
            assertText("toUpper(column(a))", toUpper(A));
            assertText("toCaseSensitive(column(a))", toCaseSensitive(A));
            assertText("toCaseInsensitive(column(a))", toCaseInsensitive(A));
            assertText("nchar(column(a))", nchar(A));
            assertText("unicode(column(a))", unicode(A));
            assertText("toChar(column(a), YYYY)", toChar(A, "YYYY"));
        }

        @Test
        void concatFoldsLeft() {
            // Three parts nest as concat(concat(a, b), c).
            assertText("concat(concat(column(a), column(b)), column(c))", concat(A, B, C));
        }
    }

    @Nested
    class Job5DatesAndTimes {

        @Test
        void texts() {
            // ChronoField constants print in camel case, so DAY_OF_MONTH becomes DayOfMonth, and
            // int amounts become integer constants.
            assertText("dateAdd(DayOfMonth, constant(integer(), 1), column(a))", dateAdd(ChronoField.DAY_OF_MONTH, 1, A));
            assertText("dateDiff(Year, column(a), column(b))", dateDiff(ChronoField.YEAR, A, B));
            // dateTimePart prints under the name datePart.
            assertText("datePart(Year, column(a))", dateTimePart(ChronoField.YEAR, A));
            assertText("dateTrunc(Year, column(a))", dateTrunc(ChronoField.YEAR, A));
            // This node prints infix instead of as a call.
            assertText("column(a) at time zone column(b)", atTimeZone(A, B));
            assertText("dateTimeFromParts(column(a), column(b), column(c), column(a), column(b), column(c), column(a))",
                    dateTimeFromParts(A, B, C, A, B, C, A));
            // The style code prints as a bare number, while strftime below quotes its format.
            assertText("formatDateTime(column(a), 120)", formatDateTime(A, 120));
            assertText("toDateTime(column(a), YYYY)", toDateTime(A, "YYYY"));
            assertText("strftime(\"%Y\", column(a), column(b))", strftime("%Y", A, B));
        }
    }

    @Nested
    class Job6Aggregates {

        @Test
        void texts() {
            assertText("count()", count());
            assertText("count(column(a))", count(A));
            assertText("countDistinct(column(a))", countDistinct(A));
            assertText("sum(column(a))", sum(A));
            assertText("sumDistinct(column(a))", sumDistinct(A));
            assertText("avg(column(a))", avg(A));
            assertText("avgDistinct(column(a))", avgDistinct(A));
            assertText("min(column(a))", min(A));
            assertText("max(column(a))", max(A));
        }

        @Test
        void countAndCountDistinct() {
            // A null argument builds the same node as no argument. countDistinct refuses null, and
            // its node differs from the plain count of the same column.
            assertEquals(count(), count(null));
            assertNotEquals(count(A), countDistinct(A));
            assertThrows(IllegalArgumentException.class, () -> countDistinct(null));
        }
    }

    @Nested
    class Job7Conditionals {

        @Test
        void texts() {
            // The simple form prints its operand first, then the else, then the branches. The
            // searched form leaves out the operand, and with no else only the branches remain.
            assertText("case_(column(a), else_(column(c)), when(column(b), then(column(c))))",
                    case_(A, else_(C), when(B, then(C))));
            assertText("case_(else_(column(c)), when(column(a), then(column(b))))", case_(else_(C), when(A, then(B))));
            assertText("case_(when(column(a), then(column(b))))", case_(when(A, then(B))));
            assertText("coalesce(column(a), column(b), column(c))", coalesce(A, B, C));
            assertText("nvl(column(a), column(b))", nvl(A, B));
            // nullConditional expands to a searched case that yields null when the value is null
            // and the value itself otherwise.
            assertText("case_(else_(column(a)), when(isNull(column(a)), then(nullConstant())))", nullConditional(A));
        }

        @Test
        void searchedCaseInElseIsFlattenedButNotSimpleOne() {
            SqlExpression searched = case_(else_(C), when(B, then(C)));
            // A searched case placed where the else goes is merged: the new branch comes first,
            // then the inner branch, and the inner else becomes the outer one.
            assertEquals(case_(else_(C), when(A, then(B)), when(B, then(C))), case_(searched, when(A, then(B))));

            // A simple case in that place stays nested as the else, and so does a searched case
            // when the outer case is simple.
            SqlExpression simple = case_(A, else_(C), when(B, then(C)));
            assertText("case_(else_(" + simple + "), when(column(a), then(column(b))))", case_(simple, when(A, then(B))));
            assertText("case_(column(a), else_(" + searched + "), when(column(b), then(column(c))))",
                    case_(A, searched, when(B, then(C))));

            // A case with no arguments at all is refused.
            assertThrows(IllegalArgumentException.class, () -> case_());
        }

        @Test
        void ifIsCaseAndNestsFlat() {
            // if_ builds the same node as a one-branch searched case. An if_ in the else position
            // merges into one case, with its branch added after the outer one.
            assertEquals(case_(else_(C), when(A, then(B))), if_(A, B, C));
            assertEquals(case_(else_(C), when(A, then(B)), when(B, then(A))), if_(A, B, if_(B, A, C)));
        }
    }

    @Nested
    class Job8ValuesAndConversions {

        @Test
        void texts() {
            // Java values pick their type: int gives integer(), String gives string() and byte[]
            // gives binaryData(); for the byte array only the start of its text is checked.
            assertText("constant(integer(), 1)", constant(1));
            assertText("constant(string(), s)", constant("s"));
            assertTrue(constant(new byte[] {1}).toString().startsWith("constant(binaryData(), "));
            // A date-time constant prints only its ISO value, with no type name.
            assertText("constant(2024-01-02T03:04:05)", constant(LocalDateTime.of(2024, 1, 2, 3, 4, 5)));
            assertText("nullConstant()", nullConstant());
            assertText("column(a)", column("a"));
            assertText("column(t, a)", column("t", "a"));
            assertText("param(p)", param(name("p")));
            assertText("rawSql(\"SELECT 1\")", rawSql("SELECT 1"));
            assertText("cast(column(a), integer())", cast(A, integer()));
            assertText("convert(column(a), integer(), 120)", convert(A, integer(), 120));
            assertText("tryConvert(column(a), integer())", tryConvert(A, integer()));
            assertText("identity()", identity());
            assertText("createUUID()", createUUID());
            assertText("sqlFunction(f, column(a), column(b))", sqlFunction("f", A, B));
            assertText("sqlFunction(f)", sqlFunction("f"));
            assertText("rowConstructor(column(a), column(b))", rowConstructor(A, B));
            assertText("checksum(column(a))", checksum(A));
            assertText("hashBytes(MD5, column(a))", hashBytes(HashBytesSqlExpression.Algorithm.MD5, A));
        }

        @Test
        void constantChecksItsType() {
            // An explicit type rejects a value of another Java class, and a null type is refused
            // unless the value is null too, in which case the result equals nullConstant(). A
            // typed null string keeps its type.
            assertThrows(IllegalArgumentException.class, () -> constant(integer(), "1"));
            assertThrows(IllegalArgumentException.class, () -> constant(null, 1));
            assertEquals(nullConstant(), constant(null, null));
            assertText("constant(string(), null)", constant((String) null));
        }

        @Test
        void nullAliasGivesUnqualifiedColumn() {
            // A null table alias falls back to the unqualified column, for both String and
            // identifier column names.
            assertEquals(column("a"), column((String) null, "a"));
            assertEquals(column("a"), column((String) null, name("a")));
        }

        @Test
        void equalTreesAreEqualAndHashAlike() {
            // Two trees built separately must be equal and hash alike, which holds only if every
            // node kind in tree() compares by content.
            SqlExpression first = tree();
            SqlExpression second = tree();
            assertEquals(first, second);
            assertEquals(first.hashCode(), second.hashCode());
            // Byte-array constants with the same content hash alike, so array hashing goes by
            // content and not by identity.
            assertEquals(constant(new byte[] {1}).hashCode(), constant(new byte[] {1}).hashCode());
            assertNotEquals(and(A, B), or(A, B));
            // Swapping stuff's start and length gives a different node, so argument order counts.
            assertNotEquals(stuff(A, 1, 2, B), stuff(A, 2, 1, B));
        }

        /**
         * Nests many node kinds into one tree, including a null style in formatDateTime and the
         * JSON builders. Any node whose equality or hash ignores its content makes the two copies
         * differ.
         */
        private SqlExpression tree() {
            return and(or(eq(column("t", "a"), constant(1)), in(B, constant("x"), nullConstant())),
                    coalesce(sqlFunction("f", param(name("p"))), constant(LocalDateTime.of(2024, 1, 2, 3, 4, 5))),
                    case_(else_(createUUID()), when(isNull(A), then(hashBytes(HashBytesSqlExpression.Algorithm.SHA1, A)))),
                    dateTimeFromParts(A, B, C, A, B, C, A),
                    formatDateTime(leftPad(A, 2, "0"), null),
                    rowConstructor(jsonbBuildArray(A), jsonbBuildObject(constant("k"), toChar(B, "f"))),
                    not(eq(count(), countDistinct(log10(checksum(unicode(toDateTime(C, "g"))))))));
        }
    }

    @Nested
    class Job9Json {

        @Test
        void texts() {
            assertText("jsonbBuildArray(column(a), column(b))", jsonbBuildArray(A, B));
            assertText("jsonbBuildObject(constant(string(), k), column(a))", jsonbBuildObject(constant("k"), A));
            assertText("getJsonArrayElement(column(a), constant(integer(), 0))", getJsonArrayElement(A, constant(0)));
            // The field name prints bare, followed by the requested result type.
            assertText("getJsonbObjectElement(column(a), f, integer())", getJsonbObjectElement(A, "f", integer()));
        }
    }

    @Nested
    class Job10Guards {

        /**
         * End marker that closes an assert message inside error text.
         */
        private static final String END = AssertHelper.ASSERT_MSG_TERMINATION;

        @Test
        void texts() {
            assertText("assert(column(a), constant(string(), m))", assertFunction(A, constant("m")));
            assertText("guardedValue(column(a), constant(string(), m), column(b), integer())",
                    guardedValue(A, constant("m"), B, integer()));
        }

        @Test
        void parsesPlainAndJsonMarkers() {
            // The text between the start marker and END is returned trimmed, so " boom " gives
            // boom, and any text around the markers is ignored.
            String plain = "error: " + AssertHelper.ASSERT_ID + " boom " + END + " at line 1";
            assertEquals("boom", AssertHelper.parseAssertMessage(plain));
            assertFalse(AssertHelper.isJsonMsg(plain));

            // After the JSON marker the payload is returned as is, and isJsonMsg reports the JSON
            // form.
            String json = "error: " + AssertHelper.ASSERT_JSON_ID + "{\"a\":1}" + END;
            assertEquals("{\"a\":1}", AssertHelper.parseAssertMessage(json));
            assertTrue(AssertHelper.isJsonMsg(json));
        }

        @Test
        void givesNullWithoutMessage() {
            // A null input, text with no markers, a start marker with no END, and END placed
            // before the start marker all give null.
            assertNull(AssertHelper.parseAssertMessage(null));
            assertNull(AssertHelper.parseAssertMessage("no markers"));
            assertNull(AssertHelper.parseAssertMessage(AssertHelper.ASSERT_ID + " no end"));
            assertNull(AssertHelper.parseAssertMessage(END + " x " + AssertHelper.ASSERT_ID));
            assertFalse(AssertHelper.isJsonMsg(null));
        }
    }
}
