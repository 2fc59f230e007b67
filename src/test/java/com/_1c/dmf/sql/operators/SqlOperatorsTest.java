/*
 * Checks that the SqlOperators factories build SQL operator trees whose toString text repeats the
 * factory calls that built them, that the trees compare by value, and that malformed arguments
 * throw IllegalArgumentException. The nested classes group queries and table sources, set
 * operations, data changes, table statements, indexes, views and renames, and cursors. The helpers
 * selectA and selectAB build a new query on each call, so two trees built independently can be
 * compared. T and SELECT_A hold the text those helpers are expected to print. Several checks also
 * show that orderBy, limit and skip return a new query and leave the receiver unchanged.
 */
package com._1c.dmf.sql.operators;

import static com._1c.dmf.sql.DbObjectType.COLUMN;
import static com._1c.dmf.sql.DbObjectType.TABLE;
import static com._1c.dmf.sql.SqlIdentifier.name;
import static com._1c.dmf.sql.expressions.SqlExpressions.and;
import static com._1c.dmf.sql.expressions.SqlExpressions.column;
import static com._1c.dmf.sql.expressions.SqlExpressions.constant;
import static com._1c.dmf.sql.expressions.SqlExpressions.eq;
import static com._1c.dmf.sql.expressions.SqlExpressions.gt;
import static com._1c.dmf.sql.operators.SqlOperators.*;
// Named, so that it overloads the SqlExpressions.column imported by name above.
import static com._1c.dmf.sql.operators.SqlOperators.column;
import static com._1c.dmf.sql.types.CommonTypes.integer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.operators.JoinedTable.JoinType;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

class SqlOperatorsTest {

    /**
     * Text that table("t", "T") prints for its description of table T; the expected strings below
     * are built from it.
     */
    private static final String T = "tableDescription(T)";

    /** select(columns(assign(a, column(a))), table(t, tableDescription(T))) */
    private static SelectOperator selectA() {
        return select(columns(assign("a", column("a"))), table("t", "T"));
    }

    /**
     * Two columns, one more than selectA; the union and insert checks rely on that mismatch to
     * trigger the column-count errors.
     */
    private static SelectOperator selectAB() {
        return select(columns(assign("a", column("a")), assign("b", column("b"))), table("t", "T"));
    }

    /**
     * Must equal selectA().toString() exactly, since expected texts for set operations, inserts
     * and views embed it.
     */
    private static final String SELECT_A = "select(columns(assign(a, column(a))), table(t, " + T + "))";

    /**
     * Queries, joins and table sources: their printed form, copying on change, argument checks and
     * value equality.
     */
    @Nested
    class Job11Queries {

        @Test
        void queriesAndTableSourcesPrintAsTheirFactories() {
            // Each clause prints in argument order, and constant(1) prints as constant(integer(),
            // 1), so an int constant takes the integer type.
            assertEquals("select(columns(assign(a, column(a))), table(t, " + T + "), "
                            + "where(eq(column(a), constant(integer(), 1))), groupBy(column(a)), "
                            + "having(gt(column(a), constant(integer(), 0))), orderBy(desc(column(a))))",
                    select(columns(assign("a", column("a"))), from(table("t", "T")),
                            where(eq(column("a"), constant(1))), groupBy(column("a")),
                            having(gt(column("a"), constant(0))), orderBy(desc(column("a")))).toString());
            // In the long overload, the null where and having and the empty group-by list print
            // nothing. A bare orderBy column prints as asc. Limit 10 and skip 5 print as
            // .skip(5).limit(10).
            assertEquals("select(distinctOn(column(a)), columns(assign(a, column(a))), "
                            + "into(tempTableDescription(tmp)), dual(), orderBy(asc(column(a))), true)"
                            + ".skip(5).limit(10)",
                    select(ImmutableList.of(column("a")), columns(assign("a", column("a"))), intoTempTable("tmp"),
                            dual(), null, ImmutableList.of(), null, orderBy(column("a")), true, 10, 5).toString());
            assertEquals("table(x, tempTableDescription(T))", tempTable("x", "T").toString());
            // Only the end of the text is checked, so the start of the printed form is left
            // unchecked.
            assertTrue(schemaTable("s", "T").toString().endsWith(", tableDescription(s, T))"));
            assertEquals("from(q, " + SELECT_A + ")", from("q", selectA()).toString());
            assertEquals("from(table(a, tableDescription(A)), table(b, tableDescription(B)))",
                    from(table("a", "A"), table("b", "B")).toString());
        }

        @Test
        void selectNamesItsColumnsAndCopiesOnOrderLimitSkip() {
            // getColumns lists the assigned names in declaration order, here a then b.
            SelectOperator query = selectAB();
            assertEquals(ImmutableList.of(name("a"), name("b")), query.getColumns());

            // orderBy keeps the column names and adds an orderBy clause to the printed select.
            SqlQuery ordered = query.orderBy(column("b"));
            assertEquals(ImmutableList.of(name("a"), name("b")), ordered.getColumns());
            assertEquals("select(columns(assign(a, column(a)), assign(b, column(b))), table(t, " + T + "), "
                    + "orderBy(asc(column(b))))", ordered.toString());
            // Chaining limit(10) then skip(5), or skip(5) then limit(10), gives the same text.
            assertEquals(selectAB().skip(5).limit(10).toString(), query.limit(10).skip(5).toString());

            // The original query is unchanged.
            assertEquals(selectAB(), query);
        }

        @Test
        void refusesNegativeLimitOrSkipAndNoColumns() {
            assertThrows(IllegalArgumentException.class, () -> selectA().limit(-1));
            assertThrows(IllegalArgumentException.class, () -> selectA().skip(-1));
            // An empty column list is refused as well as negative limit or skip values.
            assertThrows(IllegalArgumentException.class, () -> select(ImmutableList.of(), dual()));
        }

        @Test
        void joinsPrintTheirKind() {
            TableReference l = table("l", "L");
            TableReference r = table("r", "R");
            // Only the kind prefix differs between the four join texts, so the operands and on
            // clause are shared.
            String parts = "(table(l, tableDescription(L)), table(r, tableDescription(R)), "
                    + "on(eq(column(l, id), column(r, id))))";
            assertEquals("join" + parts, join(l, r, on(eq(column(l, "id"), column(r, "id")))).toString());
            assertEquals("leftJoin" + parts, leftJoin(l, r, on(eq(column(l, "id"), column(r, "id")))).toString());
            assertEquals("rightJoin" + parts, rightJoin(l, r, on(eq(column(l, "id"), column(r, "id")))).toString());
            assertEquals("fullJoin" + parts, fullJoin(l, r, on(eq(column(l, "id"), column(r, "id")))).toString());
            // A join given a bare condition, with no kind, equals an INNER join with that
            // condition.
            assertEquals(join(l, JoinType.INNER, r, eq(column(l, "id"), column(r, "id"))),
                    join(l, r, eq(column(l, "id"), column(r, "id"))));
        }

        @Test
        void nullSchemaGivesTableWithoutSchema() {
            // A null schema gives the same reference and text as the two-argument table factory.
            assertEquals(table("x", "T"), table("x", (String) null, "T"));
            assertEquals("table(x, " + T + ")", table("x", (String) null, "T").toString());
            assertEquals("table(x, tableDescription(s, T))", table("x", "s", "T").toString());
        }

        @Test
        void treesBuiltTwiceAreEqual() {
            // Equality and hash codes are structural, so two separate builds of the same tree
            // match.
            assertEquals(joinedSelect(), joinedSelect());
            assertEquals(joinedSelect().hashCode(), joinedSelect().hashCode());
            // A different limit alone is enough to make the trees unequal.
            assertNotEquals(joinedSelect(), joinedSelect().limit(6));
            // A generated alias makes each reference, and each unnamed subquery, distinct.
            assertNotEquals(table("T"), table("T"));
            assertNotEquals(tempTable("T"), tempTable("T"));
            assertNotEquals(from(selectA()), from(selectA()));
        }

        /**
         * Every reference and the subquery have explicit aliases, so two calls build equal trees,
         * with a schema table, a left join and every optional clause set.
         */
        private SqlQuery joinedSelect() {
            TableReference l = table("l", "s", "L");
            SubQueryTableSource r = from("r", selectA());
            return select(ImmutableList.of(column(l, "id")), columns(assign("a", column(r, "a"))), null,
                    leftJoin(l, r, on(eq(column(l, "id"), column(r, "a")))), where(gt(column(l, "id"), constant(1))),
                    ImmutableList.of(column(l, "id")), null, orderBy(desc(column(r, "a"))), true, 5, 1);
        }
    }

    /**
     * Union, except and intersect: their text and their column-count check.
     */
    @Nested
    class Job12SetOperations {

        @Test
        void setOperationsPrintAsTheirFactories() {
            SelectOperator q = selectA();
            String operands = "(" + SELECT_A + ", " + SELECT_A + ")";
            assertEquals("union" + operands, union(q, q).toString());
            // A set operation prints as its factory, followed by chained calls; skip prints before
            // limit here too.
            assertEquals("exceptAll" + operands + ".orderBy(asc(column(a))).skip(1).limit(2)",
                    q.exceptAll(q).orderBy(column("a")).limit(2).skip(1).toString());
            Locale previous = Locale.getDefault();
            Locale.setDefault(new Locale("tr"));
            try {
                assertEquals("intersect" + operands, intersect(q, q).toString());
            } finally {
                Locale.setDefault(previous);
            }
        }

        @Test
        void bothSidesMustHaveAsManyColumns() {
            // One column against two is refused.
            assertThrows(IllegalArgumentException.class, () -> union(selectA(), selectAB()));
        }
    }

    /**
     * Insert, update and delete: their text, argument checks and equality.
     */
    @Nested
    class Job13DataChanges {

        @Test
        void dataChangesPrintAsTheirFactories() {
            // into("T") prints as the bare table description, and values prints its constants.
            assertEquals("insert(into(" + T + "), columns(a), values(constant(integer(), 1)))",
                    insert(into("T"), columns("a"), values(constant(1))).toString());
            assertEquals("insert(into(tempTableDescription(T)), columns(a), " + SELECT_A + ")",
                    insert(intoTempTable("T"), columns("a"), selectA()).toString());
            TableReference u = table("u", "T");
            TableReference v = table("v", "V");
            // set prints as assign. The second table and the where clause follow the columns.
            assertEquals("update(table(u, " + T + "), "
                            + "columns(assign(a, constant(integer(), 1)), assign(b, column(v, b))), "
                            + "table(v, tableDescription(V)), where(eq(column(u, id), column(v, id))))",
                    update(u, columns(set("a", constant(1)), assign("b", column(v, "b"))), v,
                            where(eq(column(u, "id"), column(v, "id")))).toString());
            // A null source table is left out of the text.
            assertEquals("update(table(u, " + T + "), columns(assign(a, constant(integer(), 1))))",
                    update(u, columns(set("a", constant(1))), null).toString());
            // column("d", "a") prints as column(d, a), with the alias as its first part.
            assertEquals("delete(table(d, " + T + "), where(gt(column(d, a), constant(integer(), 0))))",
                    delete(table("d", "T"), where(gt(column("d", "a"), constant(0)))).toString());
        }

        @Test
        void insertTakesValuesOrAQueryWithAsManyColumns() {
            // Each of these is refused: two columns against a one-column query, two columns
            // against one value, both values and a query, neither, and an update with no columns.
            assertThrows(IllegalArgumentException.class, () -> insert(into("T"), columns("a", "b"), selectA()));
            assertThrows(IllegalArgumentException.class,
                    () -> insert(into("T"), columns("a", "b"), values(constant(1))));
            assertThrows(IllegalArgumentException.class,
                    () -> insert(into("T"), columns("a"), values(constant(1)), selectA()));
            assertThrows(IllegalArgumentException.class, () -> insert(into("T"), columns("a"), null, null));
            assertThrows(IllegalArgumentException.class, () -> update(name("T"), ImmutableList.of()));
        }

        @Test
        void changesBuiltTwiceAreEqual() {
            assertEquals(setWhere(table("u", "T")), setWhere(table("u", "T")));
            assertEquals(setWhere(table("u", "T")).hashCode(), setWhere(table("u", "T")).hashCode());
            assertNotEquals(setWhere(table("u", "T")), setWhere(table("v", "T")));
            // Two updates built from a bare name are unequal, as are bare-name table references
            // above.
            assertNotEquals(update(name("T"), columns(set("a", constant(1)))),
                    update(name("T"), columns(set("a", constant(1)))));
        }

        /**
         * Uses the target's own alias in the where clause, so targets with different aliases give
         * unequal updates.
         */
        private UpdateOperator setWhere(TableReference target) {
            return update(target, columns(set("a", constant(1))), null,
                    where(and(eq(column(target, "a"), constant(1)), eq(column("b"), constant(2)))));
        }
    }

    /**
     * Create, drop, truncate and alter statements for plain and temporary tables.
     */
    @Nested
    class Job14Tables {

        @Test
        void tableStatementsPrintAsTheirFactories() {
            // Passing nullable() and passing true print the same text, which the second check
            // relies on.
            String cols = "columns(column(a, define(integer())), column(b, define(integer(), nullable())))";
            assertEquals("createTable(" + T + ", " + cols + ")",
                    createTable("T", column("a", define(integer())), column("b", define(integer(), nullable())))
                            .toString());
            assertEquals("createTable(tempTableDescription(T), " + cols + ")",
                    createTempTable("T", columns(column("a", define(integer())), column("b", define(integer(), true))))
                            .toString());
            // Constraints follow the column list as a separate clause.
            assertEquals("createTable(" + T + ", columns(column(a, define(integer()))), constraints(primaryKey(a)))",
                    createTable("T", columns(column("a", define(integer()))), constraints(primaryKey("a"))).toString());
            assertEquals("dropTable(" + T + ")", dropTable("T").toString());
            assertEquals("dropTable(tempTableDescription(T))", dropTempTable("T").toString());
            assertEquals("truncateTable(" + T + ")", truncateTable("T").toString());
            assertEquals("truncateTable(tempTableDescription(T))", truncateTempTable("T").toString());
            assertEquals("alterTable(" + T + ", addColumn(c, define(integer())), dropColumn(d))",
                    alterTable("T", addColumn("c", define(integer())), dropColumn("d")).toString());
        }

        @Test
        void tempTablesDifferFromPlainOnes() {
            // A temporary and a plain table with the same alias and name are unequal.
            assertNotEquals(tempTable("x", "T"), table("x", "T"));
            // Names compare without case here: "T" and name("t") give equal statements.
            assertEquals(truncateTempTable("T"), truncateTempTable(name("t")));
        }
    }

    @Nested
    class Job15IndexesViewsRenames {

        @Test
        void indexViewAndRenameStatementsPrintAsTheirFactories() {
            // The index text wraps the table description in table(...) and lists each column on
            // its own.
            assertEquals("createIndex(i, table(" + T + "), column(a), column(b))",
                    createIndex("i", "T", columns("a", "b")).toString());
            // dropIndex takes the table first but prints the index name first.
            assertEquals("dropIndex(i, " + T + ")", dropIndex("T", "i").toString());
            assertEquals("createView(v, columns(a), " + SELECT_A + ")",
                    createView("v", columns("a"), selectA()).toString());
            assertEquals("dropView(v)", dropView("v").toString());
            assertEquals("rename(TABLE, old, new)", rename(TABLE, "old", "new").toString());
            assertEquals("rename(COLUMN, T, a, b)", rename(COLUMN, "T", "a", "b").toString());
            // A column rename with a table name differs from one without it.
            assertNotEquals(rename(COLUMN, "T", "a", "b"), rename(COLUMN, name("a"), name("b")));
        }
    }

    /**
     * Cursor declare, fetch and close statements.
     */
    @Nested
    class Job16Cursors {

        @Test
        void cursorStatementsAreEqualByName() {
            // The cursor operators have no call-like text, so they are checked through equality.
            assertEquals(declareCursor("c", selectA()), declareCursor(name("C"), selectA()));
            // A string name and name(...) give equal fetches, but a different row count does not.
            assertEquals(fetchFromCursor(10, "c"), fetchFromCursor(10, name("c")));
            assertNotEquals(fetchFromCursor(10, "c"), fetchFromCursor(20, "c"));
            assertEquals(closeCursor("c"), closeCursor(name("C")));
            assertEquals(closeCursor("c").hashCode(), closeCursor(name("C")).hashCode());
            // closeAllCursors takes no name, so any two are equal, and none equals a named close.
            assertEquals(closeAllCursors(), closeAllCursors());
            assertNotEquals(closeAllCursors(), closeCursor("c"));
        }
    }
}
