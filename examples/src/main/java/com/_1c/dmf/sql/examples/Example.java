/*
 * Calls the static factories of SqlOperators, SqlExpressions and SqlIdentifier to build four
 * independent statement trees, then passes each to System.out.println, which renders it through
 * its toString. The statements share no state. The only objects reused are the two table
 * references built before the SELECT, which the SELECT and both branches of the UNION use again.
 */
package com._1c.dmf.sql.examples;

import static com._1c.dmf.sql.SqlIdentifier.name;
import static com._1c.dmf.sql.expressions.SqlExpressions.column;
import static com._1c.dmf.sql.expressions.SqlExpressions.eq;
import static com._1c.dmf.sql.expressions.SqlExpressions.gt;
import static com._1c.dmf.sql.expressions.SqlExpressions.param;
import static com._1c.dmf.sql.operators.SqlOperators.assign;
import static com._1c.dmf.sql.operators.SqlOperators.column;
import static com._1c.dmf.sql.operators.SqlOperators.columns;
import static com._1c.dmf.sql.operators.SqlOperators.createTable;
import static com._1c.dmf.sql.operators.SqlOperators.define;
import static com._1c.dmf.sql.operators.SqlOperators.desc;
import static com._1c.dmf.sql.operators.SqlOperators.insert;
import static com._1c.dmf.sql.operators.SqlOperators.into;
import static com._1c.dmf.sql.operators.SqlOperators.join;
import static com._1c.dmf.sql.operators.SqlOperators.nullable;
import static com._1c.dmf.sql.operators.SqlOperators.on;
import static com._1c.dmf.sql.operators.SqlOperators.orderBy;
import static com._1c.dmf.sql.operators.SqlOperators.primaryKey;
import static com._1c.dmf.sql.operators.SqlOperators.select;
import static com._1c.dmf.sql.operators.SqlOperators.table;
import static com._1c.dmf.sql.operators.SqlOperators.union;
import static com._1c.dmf.sql.operators.SqlOperators.values;
import static com._1c.dmf.sql.operators.SqlOperators.where;

import com._1c.dmf.sql.operators.TableReference;
import com._1c.dmf.sql.types.mssql.MsSqlTypes;

/**
 * Builds a CREATE TABLE, an INSERT, a SELECT with a join and a UNION, and prints each tree.
 */
public final class Example {

    /**
     * Private because the class holds only main and is never instantiated.
     */
    private Example() {
    }

    public static void main(String[] args) {
        // The three columns show three forms of define: a type alone, a type with a flag and a
        // primaryKey() constraint, and a type with nullable().
        System.out.println(createTable("orders",
                column("id", define(MsSqlTypes.integer(), false, primaryKey())),
                column("customer_id", define(MsSqlTypes.integer())),
                column("total", define(MsSqlTypes.numeric(10, 2), nullable()))));

        // Each listed column gets a named parameter in the same order, so the statement carries no
        // literal data.
        System.out.println(insert(into("orders"), columns("id", "customer_id", "total"),
                values(param(name("id")), param(name("customerId")), param(name("total")))));

        // These references are built once and reused below, so every column(...) call names its
        // table through the same object.
        TableReference orders = table("o", "orders");
        TableReference customers = table("c", "customers");
        // limit(10) is called on the value that select returns, not passed in as a clause like
        // where and orderBy.
        System.out.println(select(
                columns(assign("id", column(orders, "id")), assign("name", column(customers, "name"))),
                join(orders, customers, on(eq(column(orders, "customer_id"), column(customers, "id")))),
                where(gt(column(orders, "total"), param(name("minTotal")))),
                orderBy(desc(column(orders, "total"))))
                .limit(10));

        // Both branches project a single column assigned the name id, so the two selects line up
        // column for column.
        System.out.println(union(
                select(columns(assign("id", column(orders, "customer_id"))), orders),
                select(columns(assign("id", column(customers, "id"))), customers)));
    }
}
