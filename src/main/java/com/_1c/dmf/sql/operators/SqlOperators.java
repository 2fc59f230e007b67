/*
 * Builds SQL operator objects (DDL, DML, queries and cursor commands) through static factory
 * methods that read like the SQL they describe. Most overloads that take String names wrap them
 * with name() and pass them to an overload with more parameters, filling fixed defaults on the
 * way, until one overload calls the operator's constructor. Lists and sets handed in are copied
 * into Guava immutable collections, so later changes to the caller's collections do not reach the
 * built operator. The class keeps no state. Table references, temporary-table references and
 * subquery sources created without an explicit alias get a fresh random UUID string as alias on
 * every call.
 */
package com._1c.dmf.sql.operators;

import static com._1c.dmf.sql.SqlIdentifier.name;
import static com._1c.dmf.sql.expressions.SqlExpressions.constant;
import static com._1c.dmf.sql.operators.JoinedTable.JoinType.FULL;
import static com._1c.dmf.sql.operators.JoinedTable.JoinType.INNER;
import static com._1c.dmf.sql.operators.JoinedTable.JoinType.LEFT;
import static com._1c.dmf.sql.operators.JoinedTable.JoinType.RIGHT;
import static com._1c.dmf.sql.operators.QueryCombinationType.EXCEPT;
import static com._1c.dmf.sql.operators.QueryCombinationType.INTERSECT;
import static com._1c.dmf.sql.operators.QueryCombinationType.UNION;
import static com._1c.dmf.sql.operators.SortOrder.ASC;
import static com._1c.dmf.sql.operators.SortOrder.DESC;
import static java.util.Arrays.asList;
import static java8.util.stream.Collectors.toList;
import static java8.util.stream.RefStreams.of;

import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.operators.AlterTableOperator.AddColumn;
import com._1c.dmf.sql.operators.AlterTableOperator.AlterTableAction;
import com._1c.dmf.sql.operators.AlterTableOperator.ClusterOn;
import com._1c.dmf.sql.operators.AlterTableOperator.DropColumn;
import com._1c.dmf.sql.operators.AlterTableOperator.DropColumnDefault;
import com._1c.dmf.sql.operators.AlterTableOperator.DropConstraint;
import com._1c.dmf.sql.operators.AlterTableOperator.SetColumnDefault;
import com._1c.dmf.sql.operators.AlterTableOperator.SetColumnType;
import com._1c.dmf.sql.operators.CreateTableOperator.PrimaryKeyConstraint;
import com._1c.dmf.sql.operators.CreateTableOperator.TableConstraint;
import com._1c.dmf.sql.operators.CreateTableOperator.UniqueConstraint;
import com._1c.dmf.sql.operators.JoinedTable.JoinType;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.UuidUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Every member is static. Pass-through helpers such as where, on, having, into and the
 * true-returning flag methods return their argument or a constant, so a call like select(cols,
 * from(t), where(cond)) reads like SQL while the overload chosen depends only on the argument
 * types.
 */
public final class SqlOperators {

    /**
     * Chain: String name goes through name(), then the SqlIdentifier overload wraps it in a
     * description with no schema and not temporary, then the TableDescription overload builds the
     * operator. The list is copied at each step; copying an already immutable list keeps the same
     * contents.
     */
    public static AlterTableOperator alterTable(String tableName, List<AlterTableAction> actions) {
        return alterTable(name(tableName), ImmutableList.copyOf(actions));
    }

    public static AlterTableOperator alterTable(SqlIdentifier tableName, List<AlterTableAction> actions) {
        return alterTable(tableDescription(tableName), ImmutableList.copyOf(actions));
    }

    public static AlterTableOperator alterTable(
            TableDescription table,
            List<AlterTableAction> actions) {
        // This copy is what the operator keeps. Guava's copyOf throws NullPointerException for a
        // null list or a null action.
        return new AlterTableOperator(table, ImmutableList.copyOf(actions));
    }

    /**
     * With no actions, alterTable("t") yields an operator with an empty action list; nothing here
     * rejects that.
     */
    public static AlterTableOperator alterTable(
            String tableName, AlterTableAction... actions) {
        return alterTable(tableName, ImmutableList.copyOf(actions));
    }

    public static AlterTableOperator alterTable(
            SqlIdentifier tableName, AlterTableAction... actions) {
        return alterTable(tableName, ImmutableList.copyOf(actions));
    }

    public static AddColumn addColumn(String columnName, ColumnDefinition definition) {
        return addColumn(name(columnName), definition);
    }

    public static AddColumn addColumn(SqlIdentifier columnName, ColumnDefinition definition) {
        return new AddColumn(columnName, definition);
    }

    public static DropColumn dropColumn(String columnName) {
        return dropColumn(name(columnName));
    }

    public static DropColumn dropColumn(SqlIdentifier columnName) {
        return new DropColumn(columnName);
    }

    public static DropColumnDefault dropColumnDefault(String columnName) {
        return dropColumnDefault(name(columnName));
    }

    public static DropColumnDefault dropColumnDefault(SqlIdentifier columnName) {
        return new DropColumnDefault(columnName);
    }

    public static DropConstraint dropConstraint(String constraintName) {
        return dropConstraint(name(constraintName));
    }

    public static DropConstraint dropConstraint(SqlIdentifier constraintName) {
        return new DropConstraint(constraintName);
    }

    public static SetColumnDefault setColumnDefault(String columnName, SqlExpression defaultExpression) {
        return setColumnDefault(name(columnName), defaultExpression);
    }

    public static SetColumnDefault setColumnDefault(SqlIdentifier columnName, SqlExpression defaultExpression) {
        return new SetColumnDefault(columnName, defaultExpression);
    }

    public static SetColumnType setColumnType(String columnName, SqlType type) {
        return setColumnType(name(columnName), type);
    }

    public static SetColumnType setColumnType(SqlIdentifier columnName, SqlType type) {
        return new SetColumnType(columnName, type);
    }

    /**
     * Takes only an SqlIdentifier; there is no String overload, so callers wrap the index name
     * with name() themselves.
     */
    public static ClusterOn clusterOn(SqlIdentifier indexName) {
        return new ClusterOn(indexName);
    }

    /**
     * Each string goes through name() in array order, so columns("a", "b") gives [name("a"),
     * name("b")]. The result comes from the stream collector rather than ImmutableList.copyOf,
     * unlike the SqlIdentifier and Column overloads.
     */
    public static List<SqlIdentifier> columns(String... columnNames) {
        return of(columnNames)
                .map(SqlIdentifier::name)
                .collect(toList());
    }

    public static List<SqlIdentifier> columns(SqlIdentifier... columnNames) {
        return ImmutableList.copyOf(columnNames);
    }

    /**
     * Arrays.asList returns a fixed-size view backed by the varargs array: null elements are kept,
     * and set() on the list writes through to the array, unlike the ImmutableList-based overloads.
     */
    public static List<ColumnAssignment> columns(ColumnAssignment... columns) {
        return asList(columns);
    }

    /**
     * Returns true so a flag argument reads as a word, e.g. createIndex("ix", "t", unique(),
     * cols). A call with no arguments resolves to this method, not to unique(String...), because
     * Java picks a non-varargs match first; an unnamed unique constraint with no columns needs
     * unique(ImmutableList.of()).
     */
    public static boolean unique() {
        return true;
    }

    public static boolean clustered() {
        return true;
    }

    /**
     * Flag helper for the dropExisting parameter of createIndex.
     */
    public static boolean dropExisting() {
        return true;
    }

    /**
     * Calls the String overload that also takes unique and clustered, with both false;
     * dropExisting and ifNotExist become false further down the chain.
     */
    public static CreateIndexOperator createIndex(String indexName, String tableName, List<SqlIdentifier> columns) {
        return createIndex(indexName, tableName, false, false, columns);
    }

    /**
     * Goes straight to the most general overload, so the caller's TableDescription (temporary or
     * schema-qualified) is used as given; all four flags are false.
     */
    public static CreateIndexOperator createIndex(String indexName, TableDescription table,
            List<SqlIdentifier> columns) {
        return createIndex(name(indexName), table, false, false, columns, false, false);
    }

    /**
     * ifNotExist is true and dropExisting false, so both flags are never set together by this
     * shortcut.
     */
    public static CreateIndexOperator createIndexIfNotExist(SqlIdentifier indexName, SqlIdentifier tableName,
            List<SqlIdentifier> columns) {
        return createIndex(indexName, tableName, false, false, columns, false, true);
    }

    /**
     * clustered is false; unique comes from the caller.
     */
    public static CreateIndexOperator createIndex(String indexName, String tableName, boolean unique,
            List<SqlIdentifier> columns) {
        return createIndex(name(indexName), name(tableName), unique, false, ImmutableList.copyOf(columns));
    }

    public static CreateIndexOperator createIndex(String indexName, String tableName, boolean unique, boolean clustered,
            List<SqlIdentifier> columns) {
        return createIndex(name(indexName), name(tableName), unique, clustered, ImmutableList.copyOf(columns));
    }

    public static CreateIndexOperator createIndex(SqlIdentifier indexName, SqlIdentifier tableName, boolean unique,
            boolean clustered, List<SqlIdentifier> columns) {
        return createIndex(indexName, tableName, unique, clustered, columns, false);
    }

    /**
     * Adds ifNotExist false; the table name is still an identifier and becomes a description one
     * step later.
     */
    public static CreateIndexOperator createIndex(SqlIdentifier indexName, SqlIdentifier tableName, boolean unique,
            boolean clustered, List<SqlIdentifier> columns, boolean dropExisting) {
        return createIndex(indexName, tableName, unique, clustered, ImmutableList.copyOf(columns), dropExisting, false);
    }

    public static CreateIndexOperator createIndex(SqlIdentifier indexName, SqlIdentifier tableName, boolean unique,
            boolean clustered, List<SqlIdentifier> columns, boolean dropExisting, boolean ifNotExist) {
        // The name becomes a description with no schema and not temporary, so a temporary or
        // schema table needs the TableDescription overload.
        return createIndex(indexName, tableDescription(tableName), unique, clustered, ImmutableList.copyOf(columns),
                dropExisting, ifNotExist);
    }

    public static CreateIndexOperator createIndex(
            SqlIdentifier indexName,
            TableDescription table,
            boolean unique,
            boolean clustered,
            List<SqlIdentifier> columns,
            boolean dropExisting,
            boolean ifNotExist) {
        return new CreateIndexOperator(indexName, table, unique, clustered,
                ImmutableList.copyOf(columns), dropExisting, ifNotExist);
    }

    /**
     * The table comes first and the index second, the reverse of createIndex; swapping the two
     * Strings still compiles and drops the wrong object name.
     */
    public static DropIndexOperator dropIndex(String tableName, String indexName) {
        return dropIndex(name(tableName), name(indexName));
    }

    public static DropIndexOperator dropIndex(SqlIdentifier tableName, SqlIdentifier indexName) {
        return dropIndex(tableName, indexName, false);
    }

    /**
     * Same as dropIndex but with ifExist true.
     */
    public static DropIndexOperator dropIndexIfExist(SqlIdentifier tableName, SqlIdentifier indexName) {
        return dropIndex(tableName, indexName, true);
    }

    public static DropIndexOperator dropIndex(SqlIdentifier tableName, SqlIdentifier indexName, boolean ifExist) {
        return dropIndex(tableDescription(tableName), indexName, ifExist);
    }

    /**
     * Every dropIndex overload ends here; the shorter ones give a table with no schema that is not
     * temporary.
     */
    public static DropIndexOperator dropIndex(TableDescription table, SqlIdentifier indexName, boolean ifExist) {
        return new DropIndexOperator(table, indexName, ifExist);
    }

    public static CreateTableOperator createTable(String tableName, List<Column> columns) {
        return createTable(name(tableName), columns);
    }

    public static CreateTableOperator createTable(SqlIdentifier tableName, List<Column> columns) {
        // ifNotExist false and an empty constraint set, reached through the three-argument
        // overload.
        return createTable(tableName, columns, false);
    }

    public static CreateTableOperator createTempTable(String tableName, List<Column> columns) {
        return createTempTable(name(tableName), columns);
    }

    /**
     * Builds a temporary description and calls the TableDescription overload with no constraints
     * and ifNotExist false; no shown overload creates a temporary table with constraints except by
     * calling that overload directly.
     */
    public static CreateTableOperator createTempTable(SqlIdentifier tableName, List<Column> columns) {
        return createTable(tempTableDescription(tableName), columns, ImmutableSet.of(), false);
    }

    public static CreateTableOperator createTableIfNotExist(SqlIdentifier tableName, List<Column> columns) {
        return createTable(tableName, columns, true);
    }

    public static CreateTableOperator createTableIfNotExist(
            SqlIdentifier tableName,
            List<Column> columns,
            Collection<TableConstraint> constraints) {
        // Constraints become an ImmutableSet, so equal constraints collapse into one while the
        // first occurrence keeps its place in the order.
        return createTable(tableName, columns, ImmutableSet.copyOf(constraints), true);
    }

    public static CreateTableOperator createTable(SqlIdentifier tableName, List<Column> columns, boolean ifNotExist) {
        return createTable(tableName, ImmutableList.copyOf(columns), ImmutableSet.of(), ifNotExist);
    }

    public static CreateTableOperator createTable(
            String tableName,
            List<Column> columns,
            Collection<TableConstraint> constraints) {
        // ifNotExist false; the columns list keeps its order and duplicates, the constraints do
        // not keep duplicates.
        return createTable(name(tableName), ImmutableList.copyOf(columns), ImmutableSet.copyOf(constraints), false);
    }

    public static CreateTableOperator createTable(
            SqlIdentifier tableName,
            List<Column> columns,
            Collection<TableConstraint> constraints) {
        return createTable(tableName, ImmutableList.copyOf(columns), ImmutableSet.copyOf(constraints), false);
    }

    public static CreateTableOperator createTable(
            SqlIdentifier tableName,
            List<Column> columns,
            Set<TableConstraint> constraints,
            boolean ifNotExist) {

        // Every SqlIdentifier path ends here with a description that has no schema and is not
        // temporary.
        return new CreateTableOperator(tableDescription(tableName), ImmutableList.copyOf(columns),
                ImmutableSet.copyOf(constraints), ifNotExist);
    }

    public static CreateTableOperator createTable(
            TableDescription table,
            List<Column> columns,
            Set<TableConstraint> constraints,
            boolean ifNotExist) {

        // Used by the temporary-table path and by callers that need a schema; copies are made
        // again even if the caller already passed immutable collections.
        return new CreateTableOperator(table, ImmutableList.copyOf(columns),
                ImmutableSet.copyOf(constraints), ifNotExist);
    }

    public static CreateTableOperator createTable(SqlIdentifier tableName, Column... columns) {
        // The varargs array becomes an immutable list, then the List overload applies the same
        // defaults as createTable(name, list).
        return createTable(tableName, ImmutableList.copyOf(columns));
    }

    public static CreateTableOperator createTable(String tableName, Column... columns) {
        return createTable(name(tableName), columns);
    }

    public static Column column(String name, ColumnDefinition definition) {
        return column(name(name), definition);
    }

    public static Column column(SqlIdentifier name, ColumnDefinition definition) {
        // Pairs a column name with its definition; the definition comes from one of the define
        // overloads.
        return new Column(name, definition);
    }

    public static List<Column> columns(Column... columns) {
        return ImmutableList.copyOf(columns);
    }

    /**
     * Returns a list, but the createTable overloads that take constraints turn it into a set, so
     * duplicates do not survive there.
     */
    public static List<TableConstraint> constraints(TableConstraint... constraints) {
        return ImmutableList.copyOf(constraints);
    }

    /**
     * The String column names go through columns(String...) and then are copied into an
     * ImmutableList by the final overload.
     */
    public static PrimaryKeyConstraint primaryKey(SqlIdentifier name, String... columns) {
        return primaryKey(name, columns(columns));
    }

    /**
     * A call with no arguments picks the boolean primaryKey() flag method instead, for the same
     * reason as unique().
     */
    public static PrimaryKeyConstraint primaryKey(String... columns) {
        return primaryKey(columns(columns));
    }

    /**
     * A null name means the constraint is built without a name.
     */
    public static PrimaryKeyConstraint primaryKey(List<SqlIdentifier> columns) {
        return primaryKey(null, columns);
    }

    public static PrimaryKeyConstraint primaryKey(@Nullable SqlIdentifier name, List<SqlIdentifier> columns) {
        // Column names are copied; a null element throws NullPointerException.
        return new PrimaryKeyConstraint(name, ImmutableList.copyOf(columns));
    }

    public static UniqueConstraint unique(SqlIdentifier name, String... columns) {
        return unique(name, columns(columns));
    }

    public static UniqueConstraint unique(String... columns) {
        return unique(columns(columns));
    }

    /**
     * Unnamed form; the name passed on is null.
     */
    public static UniqueConstraint unique(List<SqlIdentifier> columns) {
        return unique(null, columns);
    }

    public static UniqueConstraint unique(@Nullable SqlIdentifier name, List<SqlIdentifier> columns) {
        return new UniqueConstraint(name, ImmutableList.copyOf(columns));
    }

    public static CreateViewOperator createView(String name, List<SqlIdentifier> columns, SqlQuery sqlQuery) {
        return createView(name(name), columns, sqlQuery);
    }

    public static CreateViewOperator createView(SqlIdentifier name, List<SqlIdentifier> columns, SqlQuery sqlQuery) {
        // The column list is copied, the query object is stored as given.
        return new CreateViewOperator(name, ImmutableList.copyOf(columns), sqlQuery);
    }

    public static DropViewOperator dropView(String viewName) {
        return dropView(name(viewName));
    }

    public static DropViewOperator dropView(SqlIdentifier viewName) {
        // ifExist false; dropViewIfExist is the same call with true.
        return dropView(viewName, false);
    }

    public static DropViewOperator dropViewIfExist(SqlIdentifier viewName) {
        return dropView(viewName, true);
    }

    /**
     * Views have no TableDescription here: only the identifier and the flag are stored, so there
     * is no schema or temporary marker.
     */
    public static DropViewOperator dropView(SqlIdentifier viewName, boolean ifExist) {
        return new DropViewOperator(viewName, ifExist);
    }

    public static DropTableOperator dropTable(String tableName) {
        return dropTable(name(tableName));
    }

    public static DropTableOperator dropTable(SqlIdentifier tableName) {
        // ifExist false, table with no schema and not temporary.
        return dropTable(tableName, false);
    }

    public static DropTableOperator dropTempTable(String tableName) {
        return dropTempTable(name(tableName));
    }

    /**
     * Uses a temporary description with ifExist false; there is no if-exist variant for temporary
     * tables among the shortcuts.
     */
    public static DropTableOperator dropTempTable(SqlIdentifier tableName) {
        return dropTable(tempTableDescription(tableName), false);
    }

    public static DropTableOperator dropTableIfExist(SqlIdentifier tableName) {
        return dropTable(tableName, true);
    }

    public static DropTableOperator dropTable(SqlIdentifier tableName, boolean ifExist) {
        return dropTable(tableDescription(tableName), ifExist);
    }

    /**
     * Every dropTable overload ends here.
     */
    public static DropTableOperator dropTable(TableDescription table, boolean ifExist) {
        return new DropTableOperator(table, ifExist);
    }

    public static TruncateTableOperator truncateTable(String tableName) {
        return truncateTable(name(tableName));
    }

    /**
     * Goes through a non-temporary description with no schema; truncateTempTable uses a temporary
     * one instead.
     */
    public static TruncateTableOperator truncateTable(SqlIdentifier tableName) {
        return truncateTable(tableDescription(tableName));
    }

    public static TruncateTableOperator truncateTempTable(String tableName) {
        return truncateTempTable(name(tableName));
    }

    public static TruncateTableOperator truncateTempTable(SqlIdentifier tableName) {
        return truncateTable(tempTableDescription(tableName));
    }

    public static TruncateTableOperator truncateTable(TableDescription table) {
        return new TruncateTableOperator(table);
    }

    /**
     * Flag helper for the nullable parameter, e.g. define(type, nullable()).
     */
    public static boolean nullable() {
        return true;
    }

    /**
     * Flag helper; define(type, nullable(), primaryKey()) marks a column nullable and part of the
     * key.
     */
    public static boolean primaryKey() {
        return true;
    }

    /**
     * Wraps the raw value with constant(sqlType, value) and makes the column non-nullable.
     * Overload choice matters: define(t, true) picks the boolean overload (nullable) because an
     * exact primitive match wins before boxing, while define(t, Boolean.TRUE) reaches this one;
     * define(t, null) picks the SqlExpression overload as more specific than Object, so it means
     * no default.
     */
    public static ColumnDefinition define(SqlType sqlType, Object defaultValue) {
        return define(sqlType, false, constant(sqlType, defaultValue));
    }

    public static ColumnDefinition define(SqlType sqlType, @Nullable SqlExpression defaultExpression) {
        return define(sqlType, false, defaultExpression);
    }

    public static ColumnDefinition define(SqlType sqlType) {
        // Defaults traced down the chain: nullable false, primaryKey false, identity false,
        // collation, default and computed expression all null.
        return define(sqlType, false);
    }

    public static ColumnDefinition define(SqlType sqlType, boolean nullable) {
        return define(sqlType, nullable, false);
    }

    public static ColumnDefinition define(SqlType sqlType, boolean nullable,
            @Nullable SqlExpression defaultExpression) {
        return define(sqlType, nullable, false, defaultExpression);
    }

    public static ColumnDefinition define(SqlType sqlType, boolean nullable, boolean primaryKey) {
        // The null fourth argument can only match the SqlExpression parameter of the four-argument
        // overload, so it means no default.
        return define(sqlType, nullable, primaryKey, null);
    }

    public static ColumnDefinition define(SqlType sqlType, boolean nullable, boolean primaryKey,
            @Nullable SqlExpression defaultExpression) {
        return define(sqlType, nullable, primaryKey, defaultExpression, null);
    }

    public static ColumnDefinition define(
            SqlType sqlType, boolean nullable, boolean primaryKey,
            @Nullable SqlExpression defaultExpression, @Nullable SqlExpression computedExpression) {
        // Collation is null here; only the six- and seven-argument overloads set it.
        return define(sqlType, nullable, primaryKey, null, defaultExpression, computedExpression);
    }

    public static ColumnDefinition define(
            SqlType sqlType, boolean nullable, boolean primaryKey,
            @Nullable SqlIdentifier collationName, @Nullable SqlExpression defaultExpression,
            @Nullable SqlExpression computedExpression) {
        // identity is false; only the seven-argument overload can turn it on.
        return define(sqlType, nullable, primaryKey, false, collationName, defaultExpression, computedExpression);
    }

    public static ColumnDefinition define(
            SqlType sqlType, boolean nullable, boolean primaryKey, boolean identity,
            @Nullable SqlIdentifier collationName, @Nullable SqlExpression defaultExpression,
            @Nullable SqlExpression computedExpression) {
        return new ColumnDefinition(sqlType, nullable, primaryKey, identity, collationName, defaultExpression,
                computedExpression);
    }

    /**
     * Returns the name as an identifier so insert calls read like SQL.
     */
    public static SqlIdentifier into(String tableName) {
        return name(tableName);
    }

    /**
     * Identity helper for already built identifiers.
     */
    public static SqlIdentifier into(SqlIdentifier tableName) {
        return tableName;
    }

    /**
     * Returns a TableDescription rather than an identifier, so insert(intoTempTable("t"), ...)
     * picks the TableDescription overloads and keeps the temporary marker, while into("t") leads
     * to a non-temporary table.
     */
    public static TableDescription intoTempTable(String tableName) {
        return intoTempTable(name(tableName));
    }

    public static TableDescription intoTempTable(SqlIdentifier tableName) {
        return tempTableDescription(tableName);
    }

    public static List<SqlExpression> values(SqlExpression... values) {
        // A null expression throws NullPointerException during the copy.
        return ImmutableList.copyOf(values);
    }

    /**
     * Insert from a query: values are null and the query is the source. Overloads are told apart
     * by the type of the third argument, SqlQuery or List.
     */
    public static InsertOperator insert(SqlIdentifier intoTable, List<SqlIdentifier> columns,
            SqlQuery dmlTableSource) {
        return insert(intoTable, ImmutableList.copyOf(columns), null, dmlTableSource);
    }

    /**
     * Insert of literal values: the query source is null.
     */
    public static InsertOperator insert(SqlIdentifier intoTable, List<SqlIdentifier> columns,
            List<SqlExpression> values) {
        return insert(intoTable, ImmutableList.copyOf(columns), ImmutableList.copyOf(values), null);
    }

    public static InsertOperator insert(TableDescription intoTable, List<SqlIdentifier> columns,
            SqlQuery dmlTableSource) {
        return insert(intoTable, ImmutableList.copyOf(columns), null, dmlTableSource);
    }

    public static InsertOperator insert(TableDescription intoTable, List<SqlIdentifier> columns,
            List<SqlExpression> values) {
        return insert(intoTable, ImmutableList.copyOf(columns), ImmutableList.copyOf(values), null);
    }

    /**
     * A null values list stays null instead of becoming empty. The three-argument forms each fill
     * exactly one of values and dmlTableSource and pass null for the other.
     */
    public static InsertOperator insert(SqlIdentifier intoTable, List<SqlIdentifier> columns,
            @Nullable List<SqlExpression> values, @Nullable SqlQuery dmlTableSource) {
        // The identifier becomes a description with no schema that is not temporary.
        return new InsertOperator(tableDescription(intoTable), ImmutableList.copyOf(columns),
                values != null ? ImmutableList.copyOf(values) : null, dmlTableSource);
    }

    public static InsertOperator insert(TableDescription intoTable, List<SqlIdentifier> columns,
            @Nullable List<SqlExpression> values, @Nullable SqlQuery dmlTableSource) {
        return new InsertOperator(intoTable, ImmutableList.copyOf(columns),
                values != null ? ImmutableList.copyOf(values) : null, dmlTableSource);
    }

    public static DeleteOperator delete(SqlIdentifier table, @Nullable SqlExpression where) {
        // table() gives the reference a random alias, so the built operator differs from one call
        // to the next even for the same table name.
        return delete(table(table), where);
    }

    public static DeleteOperator delete(TableReference deleteTableReference, @Nullable SqlExpression where) {
        // No extra table source; only the referenced table and the condition.
        return delete(deleteTableReference, null, where);
    }

    public static DeleteOperator delete(TableReference deleteTableReference, @Nullable TableSource tableSource,
            @Nullable SqlExpression where) {
        return new DeleteOperator(deleteTableReference, tableSource, where);
    }

    public static TableReference table(String tableName) {
        return table(name(tableName));
    }

    public static TableReference table(SqlIdentifier tableName) {
        // Goes through schemaTable with a null schema, which makes a random UUID alias. Two calls
        // table("t") therefore give two references with different aliases.
        return schemaTable(null, tableName);
    }

    /**
     * Alias first, table second; the alias String goes through name().
     */
    public static TableReference table(String alias, SqlIdentifier tableName) {
        return table(name(alias), tableName);
    }

    public static TableReference table(SqlIdentifier alias, String tableName) {
        return table(alias, name(tableName));
    }

    public static TableReference table(String alias, String tableName) {
        return table(name(alias), name(tableName));
    }

    public static TableReference table(SqlIdentifier alias, SqlIdentifier tableName) {
        // Explicit alias, no schema.
        return table(alias, null, tableName);
    }

    public static TableReference tempTable(String tableName) {
        return tempTable(name(tableName));
    }

    public static TableReference tempTable(SqlIdentifier tableName) {
        // A random UUID string becomes the alias, as with the non-temporary table(SqlIdentifier).
        return tempTable(name(UuidUtil.createRandomUUID().toString()), tableName);
    }

    public static TableReference tempTable(String alias, SqlIdentifier tableName) {
        return tempTable(name(alias), tableName);
    }

    public static TableReference tempTable(SqlIdentifier alias, String tableName) {
        return tempTable(alias, name(tableName));
    }

    public static TableReference tempTable(String alias, String tableName) {
        return tempTable(name(alias), name(tableName));
    }

    public static TableReference tempTable(SqlIdentifier alias, SqlIdentifier tableName) {
        // Pairs the alias with a temporary description, which never has a schema.
        return table(alias, tempTableDescription(tableName));
    }

    public static TableReference schemaTable(String schemaName, String tableName) {
        // Both names go through name(); the alias is generated.
        return schemaTable(name(schemaName), name(tableName));
    }

    public static TableReference schemaTable(@Nullable SqlIdentifier schemaName, String tableName) {
        return schemaTable(schemaName, name(tableName));
    }

    public static TableReference schemaTable(@Nullable SqlIdentifier schemaName, SqlIdentifier tableName) {
        // The UUID string becomes an identifier through the String-alias overload below.
        return table(UuidUtil.createRandomUUID().toString(), schemaName, tableName);
    }

    public static TableReference table(String alias, @Nullable SqlIdentifier schemaName, SqlIdentifier tableName) {
        return table(name(alias), schemaName, tableName);
    }

    public static TableReference table(String alias, @Nullable String schemaName, String tableName) {
        // A null schemaName stays null, so the table has no schema, as in the SqlIdentifier
        // overload. Every other part goes through name().
        return table(name(alias), schemaName != null ? name(schemaName) : null, name(tableName));
    }

    public static TableReference table(SqlIdentifier alias, @Nullable SqlIdentifier schemaName, SqlIdentifier tableName) {
        // Non-temporary description; the schema may be null.
        return table(alias, tableDescription(schemaName, tableName));
    }

    public static TableReference table(SqlIdentifier alias, TableDescription tableDescription) {
        // Every table and tempTable overload ends here.
        return new TableReference(alias, tableDescription);
    }

    public static TableDescription tableDescription(SqlIdentifier tableName) {
        // No schema, not temporary.
        return tableDescription(null, tableName, false);
    }

    public static TableDescription tableDescription(@Nullable SqlIdentifier schemaName, SqlIdentifier tableName) {
        return tableDescription(schemaName, tableName, false);
    }

    public static TableDescription tempTableDescription(String tableName) {
        return tempTableDescription(name(tableName));
    }

    public static TableDescription tempTableDescription(SqlIdentifier tableName) {
        // Temporary descriptions are always built with a null schema here.
        return tableDescription(null, tableName, true);
    }

    public static TableDescription tableDescription(@Nullable SqlIdentifier schemaName, SqlIdentifier tableName,
            boolean temporary) {
        // Every tableDescription and tempTableDescription overload ends here.
        return new TableDescription(schemaName, tableName, temporary);
    }

    /**
     * Identity helper so a join condition reads as on(cond).
     */
    public static SqlExpression on(SqlExpression condition) {
        return condition;
    }

    public static JoinedTable join(
            TableSource left,
            JoinType joinType,
            TableSource right,
            SqlExpression condition) {
        return new JoinedTable(left, joinType, right, condition);
    }

    public static JoinedTable join(TableSource left, TableSource right, SqlExpression condition) {
        // Defaults the join type to INNER.
        return join(left, INNER, right, condition);
    }

    public static JoinedTable leftJoin(TableSource left, TableSource right, SqlExpression condition) {
        return join(left, LEFT, right, condition);
    }

    public static JoinedTable rightJoin(TableSource left, TableSource right, SqlExpression condition) {
        return join(left, RIGHT, right, condition);
    }

    public static JoinedTable fullJoin(TableSource left, TableSource right, SqlExpression condition) {
        return join(left, FULL, right, condition);
    }

    public static RenameOperator rename(DbObjectType objectType, String oldName, String newName) {
        return rename(objectType, name(oldName), name(newName));
    }

    public static RenameOperator rename(DbObjectType objectType, SqlIdentifier oldName, SqlIdentifier newName) {
        // Passes a null parent name.
        return rename(objectType, null, oldName, newName);
    }

    public static RenameOperator rename(
            DbObjectType objectType,
            String parentName,
            String oldName,
            String newName) {
        // All three Strings go through name(), including the parent.
        return rename(objectType, name(parentName), name(oldName), name(newName));
    }

    public static RenameOperator rename(DbObjectType objectType, @Nullable SqlIdentifier parentName,
            SqlIdentifier oldName, SqlIdentifier newName) {
        // Every rename overload ends here.
        return new RenameOperator(objectType, parentName, oldName, newName);
    }

    public static SelectOperator select(List<ColumnAssignment> columns, TableSource from, GroupByExpressions groupBy,
            @Nullable SqlExpression having) {
        // where is null and ordering is empty; compare the four-argument overload that takes where
        // and groupBy, where having is null instead.
        return select(columns, from, null, groupBy, having, ImmutableList.of());
    }

    public static SelectOperator select(List<ColumnAssignment> columns, TableSource from, GroupByExpressions groupBy,
            @Nullable SqlExpression having, List<OrderItem> orderBy) {
        return select(columns, from, null, groupBy, having, orderBy);
    }

    public static SelectOperator select(List<ColumnAssignment> columns, TableSource from, GroupByExpressions groupBy) {
        // No having condition and no ordering.
        return select(columns, from, groupBy, null, ImmutableList.of());
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            GroupByExpressions groupBy,
            List<OrderItem> orderBy) {
        return select(columns, from, groupBy, null, orderBy);
    }

    /**
     * Uses an empty grouping. A bare null as third argument matches this overload, the
     * GroupByExpressions one and the List<OrderItem> one, none more specific, so it does not
     * compile without a cast.
     */
    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where) {
        return select(columns, from, where, new GroupByExpressions());
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where,
            List<OrderItem> orderBy) {
        return select(columns, from, where, new GroupByExpressions(), null, orderBy);
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from) {
        // Resolves to the five-argument overload with where, groupBy and having, passing null
        // where and having and an empty grouping.
        return select(columns, from, null, new GroupByExpressions(), null);
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            List<OrderItem> orderBy) {
        return select(columns, from, null, new GroupByExpressions(), null, orderBy);
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where,
            GroupByExpressions groupBy) {
        return select(columns, from, where, groupBy, null);
    }

    /**
     * Sources keep their array order in the copied list.
     */
    public static MultiTableSource from(TableSource... sources) {
        return from(ImmutableList.copyOf(sources));
    }

    public static MultiTableSource from(List<TableSource> sources) {
        return new MultiTableSource(ImmutableList.copyOf(sources));
    }

    /**
     * A random UUID string becomes the subquery alias, so each call yields a different alias.
     */
    public static SubQueryTableSource from(SqlQuery select) {
        return from(UuidUtil.createRandomUUID().toString(), select);
    }

    public static SubQueryTableSource from(String alias, SqlQuery select) {
        return from(name(alias), select);
    }

    public static SubQueryTableSource from(SqlIdentifier alias, SqlQuery select) {
        return new SubQueryTableSource(alias, select);
    }

    /**
     * Identity helper so any TableSource reads as from(source).
     */
    public static TableSource from(TableSource tableSource) {
        return tableSource;
    }

    /**
     * Returns an identifier, not a TableSource, so it suits methods that take a table name, such
     * as delete or update by SqlIdentifier.
     */
    public static SqlIdentifier from(String tableName) {
        return name(tableName);
    }

    public static Dual dual() {
        // A new instance on each call.
        return new Dual();
    }

    public static GroupByExpressions groupBy(SqlExpression... groupingExpressions) {
        // With no arguments the grouping list is empty, the same as the default grouping used by
        // select overloads without groupBy.
        return new GroupByExpressions(ImmutableList.copyOf(groupingExpressions));
    }

    public static GroupByExpressions groupBy(List<SqlExpression> groupingExpressions) {
        return new GroupByExpressions(ImmutableList.copyOf(groupingExpressions));
    }

    public static SqlExpression having(SqlExpression havingCondition) {
        return havingCondition;
    }

    public static OrderItem order(SqlExpression orderExpression, SortOrder sortOrder) {
        return new OrderItem(orderExpression, sortOrder);
    }

    public static OrderItem asc(SqlExpression orderExpression) {
        // Ascending shortcut; orderBy(SqlExpression...) applies it to every expression.
        return order(orderExpression, ASC);
    }

    public static OrderItem desc(SqlExpression orderExpression) {
        return order(orderExpression, DESC);
    }

    /**
     * Every expression becomes ascending: orderBy(a, b) gives [asc(a), asc(b)]. Mixed directions
     * need the OrderItem form, e.g. orderBy(asc(a), desc(b)).
     */
    public static List<OrderItem> orderBy(SqlExpression... orderByExpressions) {
        return orderBy(of(orderByExpressions)
                .map(SqlOperators::asc)
                .collect(toList()));
    }

    public static List<OrderItem> orderBy(OrderItem... orderItems) {
        // The builder throws NullPointerException on a null item when it is added; the built list
        // is then copied again by orderBy(List).
        Builder<OrderItem> list = ImmutableList.builder();
        for (OrderItem orderItem : orderItems) {
            list.add(orderItem);
        }
        return orderBy(list.build());
    }

    public static List<OrderItem> orderBy(List<OrderItem> orderItems) {
        return ImmutableList.copyOf(orderItems);
    }

    public static SqlExpression where(SqlExpression condition) {
        return condition;
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where,
            GroupByExpressions groupBy,
            @Nullable SqlExpression having) {
        return select(columns, from, where, groupBy, having, ImmutableList.of());
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where,
            GroupByExpressions groupBy,
            @Nullable SqlExpression having,
            List<OrderItem> orderBy) {
        // Defaults: no INTO target, distinct false, limit and skip null.
        return select(
                ImmutableList.copyOf(columns),
                null,
                from,
                where,
                groupBy,
                having,
                ImmutableList.copyOf(orderBy),
                false,
                null,
                null);
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            TableSource from,
            @Nullable SqlExpression where,
            GroupByExpressions groupBy,
            @Nullable SqlExpression having,
            List<OrderItem> orderBy,
            boolean distinct,
            @Nullable Integer limit,
            @Nullable Integer skip) {
        // Same parameters with a null INTO target.
        return select(
                columns,
                null,
                from,
                where,
                groupBy,
                having,
                orderBy,
                distinct,
                limit,
                skip);
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            @Nullable TableDescription into,
            TableSource from,
            @Nullable SqlExpression where,
            GroupByExpressions groupBy,
            @Nullable SqlExpression having,
            List<OrderItem> orderBy,
            boolean distinct,
            @Nullable Integer limit,
            @Nullable Integer skip) {
        // Reads groupBy.expressions directly, so a null groupBy throws NullPointerException;
        // callers without grouping pass groupBy() with no arguments.
        return select(
                columns,
                into,
                from,
                where,
                groupBy.expressions,
                having,
                orderBy,
                distinct,
                limit,
                skip);
    }

    public static SelectOperator select(
            List<SqlExpression> distinctOn,
            List<ColumnAssignment> columns,
            @Nullable TableDescription into,
            TableSource from,
            @Nullable SqlExpression where,
            List<SqlExpression> groupBy,
            @Nullable SqlExpression having,
            List<OrderItem> orderBy,
            boolean distinct,
            @Nullable Integer limit,
            @Nullable Integer skip) {
        // Most general select; every select overload ends here. limit and skip are passed as
        // given, null meaning no value.
        return new SelectOperator(
                ImmutableList.copyOf(distinctOn),
                ImmutableList.copyOf(columns),
                into,
                from,
                where,
                ImmutableList.copyOf(groupBy),
                having,
                ImmutableList.copyOf(orderBy),
                distinct,
                limit,
                skip);
    }

    public static SelectOperator select(
            List<ColumnAssignment> columns,
            @Nullable TableDescription into,
            TableSource from,
            @Nullable SqlExpression where,
            List<SqlExpression> groupBy,
            @Nullable SqlExpression having,
            List<OrderItem> orderBy,
            boolean distinct,
            @Nullable Integer limit,
            @Nullable Integer skip) {
        // No DISTINCT ON expressions: an empty list, not null.
        return select(
                ImmutableList.of(),
                columns,
                into,
                from,
                where,
                groupBy,
                having,
                orderBy,
                distinct,
                limit,
                skip);
    }

    public static CombinationQuery combine(
            SqlQuery query1,
            SqlQuery query2,
            QueryCombinationType combinationType,
            boolean all,
            List<OrderItem> orderBy,
            @Nullable Integer limit,
            @Nullable Integer skip) {
        // Only the ordering is copied; both queries are stored as given.
        return new CombinationQuery(query1, query2, combinationType, all, ImmutableList.copyOf(orderBy), limit, skip);
    }

    public static CombinationQuery union(SqlQuery query1, SqlQuery query2) {
        // all false, no ordering, no limit or skip; the All variants below differ only in passing
        // all as true.
        return combine(query1, query2, UNION, false, ImmutableList.of(), null, null);
    }

    public static CombinationQuery unionAll(SqlQuery query1, SqlQuery query2) {
        return combine(query1, query2, UNION, true, ImmutableList.of(), null, null);
    }

    public static CombinationQuery intersect(SqlQuery query1, SqlQuery query2) {
        return combine(query1, query2, INTERSECT, false, ImmutableList.of(), null, null);
    }

    public static CombinationQuery intersectAll(SqlQuery query1, SqlQuery query2) {
        return combine(query1, query2, INTERSECT, true, ImmutableList.of(), null, null);
    }

    public static CombinationQuery except(SqlQuery query1, SqlQuery query2) {
        return combine(query1, query2, EXCEPT, false, ImmutableList.of(), null, null);
    }

    public static CombinationQuery exceptAll(SqlQuery query1, SqlQuery query2) {
        return combine(query1, query2, EXCEPT, true, ImmutableList.of(), null, null);
    }

    public static ColumnAssignment set(String columnName, SqlExpression sqlExpression) {
        // Same as assign(columnName, expression), named for UPDATE ... SET.
        return assign(columnName, sqlExpression);
    }

    public static UpdateOperator update(SqlIdentifier tableName, List<ColumnAssignment> columnAssignments) {
        // The table gets a random alias through table(); no extra source and no condition.
        return update(table(tableName), columnAssignments, null);
    }

    public static UpdateOperator update(
            SqlIdentifier tableName,
            List<ColumnAssignment> columnAssignments,
            SqlExpression where) {
        // The condition is passed on without any check; a null here means no condition, as in the
        // overload without where.
        return update(table(tableName), columnAssignments, null, where);
    }

    public static UpdateOperator update(
            TableReference updateTableReference,
            List<ColumnAssignment> columnAssignments,
            @Nullable TableSource tableSource) {
        // No condition.
        return update(updateTableReference, columnAssignments, tableSource, null);
    }

    public static UpdateOperator update(
            TableReference updateTableReference,
            List<ColumnAssignment> columnAssignments,
            @Nullable TableSource tableSource,
            @Nullable SqlExpression where) {
        // Every update overload ends here; only the assignments are copied.
        return new UpdateOperator(
                updateTableReference, ImmutableList.copyOf(columnAssignments), tableSource, where);
    }

    public static ColumnAssignment assign(String columnName, SqlExpression expression) {
        return assign(name(columnName), expression);
    }

    public static ColumnAssignment assign(SqlIdentifier columnName, SqlExpression expression) {
        return new ColumnAssignment(columnName, expression);
    }

    public static DeclareCursorOperator declareCursor(String name, SqlQuery query) {
        // Builds the operator directly after name() rather than through the SqlIdentifier
        // overload; the result is the same.
        return new DeclareCursorOperator(name(name), query);
    }

    public static DeclareCursorOperator declareCursor(SqlIdentifier name, SqlQuery query) {
        return new DeclareCursorOperator(name, query);
    }

    public static FetchFromCursorOperator fetchFromCursor(int count, String name) {
        // The count is passed on as given.
        return new FetchFromCursorOperator(count, name(name));
    }

    public static FetchFromCursorOperator fetchFromCursor(int count, SqlIdentifier name) {
        return new FetchFromCursorOperator(count, name);
    }

    public static CloseCursorOperator closeCursor(String name) {
        return new CloseCursorOperator(name(name));
    }

    public static CloseCursorOperator closeCursor(SqlIdentifier name) {
        return new CloseCursorOperator(name);
    }

    public static CloseCursorOperator closeAllCursors() {
        // A null name is used for closing all cursors, the only shown factory that passes null
        // here.
        return new CloseCursorOperator(null);
    }

    /**
     * Holds GROUP BY expressions. Its constructors are private, so outside this class instances
     * come only from groupBy(...) or from the empty default that select overloads create; the
     * select overload that takes it reads the list directly.
     */
    public static class GroupByExpressions {
        /**
         * Never null: the no-argument constructor stores an empty list and the groupBy factories
         * pass copied lists.
         */
        private final ImmutableList<SqlExpression> expressions;

        /**
         * Empty grouping, used when a query has no GROUP BY.
         */
        private GroupByExpressions() {
            this(ImmutableList.of());
        }

        private GroupByExpressions(ImmutableList<SqlExpression> expressions) {
            this.expressions = expressions;
        }
    }
}
