package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.operators.AliasedTableSource;
import com._1c.dmf.sql.operators.TableReference;
import com._1c.dmf.sql.types.CommonTypes;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

import java8.util.stream.RefStreams;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * Helper methods to make queries easier to type and read.
 * <p>
 * They are meant to be imported statically:
 * <pre>
 *     import static com._1c.dmf.sql.expressions.SqlExpressions.*;
 * </pre>
 */
public final class SqlExpressions {
	/**
	 * This is a utility class and is never instantiated.
	 */
	private SqlExpressions() {
	}

	/**
	 * <pre>ABS(numericExpression)</pre>
	 * <b>returns</b> the absolute value from the numeric input expression.
	 */
	public static AbsSqlExpression abs(final SqlExpression numericExpression) {
		return new AbsSqlExpression(numericExpression);
	}

	public static AndSqlExpression and(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new AndSqlExpression(leftExpression, rightExpression);
	}

	/**
	 * Multiple {@code and(...)}.
	 */
	public static SqlExpression and(final SqlExpression leftExpression,
									final SqlExpression rightExpression,
									final SqlExpression... expressions) {
		// The varargs are folded left onto and(left, right). For example, and(a, b, c, d) builds
		// ((a AND b) AND c) AND d. With no extra arguments the result is just and(left, right).
		return RefStreams.of(expressions).reduce(and(leftExpression, rightExpression), SqlExpressions::and);
	}

	/**
	 * <pre>AVG(expression)</pre>
	 * <b>return</b>s the average of the values in a group.
	 */
	public static AvgSqlExpression avg(final SqlExpression expression) {
		// Without DISTINCT, duplicate values count toward the average.
		return avg(false, expression);
	}

	/**
	 * <pre>AVG(DISTINCT expression)</pre>
	 * <b>return</b>s the average of unique values in a group.
	 */
	public static AvgSqlExpression avgDistinct(final SqlExpression expression) {
		// With DISTINCT, duplicates are removed before averaging.
		return avg(true, expression);
	}

	/**
	 * <pre>AVG([ DISTINCT ] expression)</pre>
	 * If it's not important whether to select unique values,
	 * it's recommended to use {@link #avg(SqlExpression)} and {@link #avgDistinct(SqlExpression)}
	 * directly instead of passing boolean {@code distinct} arguments around.
	 *
	 * @see #avg(SqlExpression)
	 * @see #avgDistinct(SqlExpression)
	 */
	public static AvgSqlExpression avg(final boolean distinct, final SqlExpression expression) {
		return new AvgSqlExpression(distinct, expression);
	}

	/**
	 * <pre>{@code left} & {@code right}</pre>
	 */
	public static BitwiseAndSqlExpression bitwiseAnd(final SqlExpression left, final SqlExpression right) {
		return new BitwiseAndSqlExpression(left, right);
	}

	public static CaseSqlExpression case_(final CaseSqlExpression.When... whens) {
		// The varargs array is copied, so changing the array afterwards has no effect.
		return case_(ImmutableList.copyOf(whens));
	}

	public static CaseSqlExpression case_(final List<CaseSqlExpression.When> whens) {
		// No ELSE is given, so a row matched by no WHEN yields SQL NULL.
		return case_(null, whens);
	}

	public static CaseSqlExpression case_(@Nullable final SqlExpression elseResultExpression,
										  final CaseSqlExpression.When... whens) {
		return case_(elseResultExpression, ImmutableList.copyOf(whens));
	}

	public static CaseSqlExpression case_(@Nullable final SqlExpression elseResultExpression,
										  final List<CaseSqlExpression.When> whens) {
		// The input expression is null, so the result is a searched CASE. That also makes it
		// eligible for ELSE flattening.
		return case_(null, elseResultExpression, whens);
	}

	public static CaseSqlExpression case_(@Nullable final SqlExpression inputExpression,
										  @Nullable final SqlExpression elseResultExpression,
										  final CaseSqlExpression.When... whens) {
		return case_(inputExpression, elseResultExpression, ImmutableList.copyOf(whens));
	}

	/**
	 * Flattens a searched {@code CASE} nested in the {@code ELSE} branch into the outer searched {@code CASE}.
	 */
	public static CaseSqlExpression case_(@Nullable final SqlExpression inputExpression,
										  @Nullable final SqlExpression elseResultExpression,
										  final List<CaseSqlExpression.When> whens) {
		// only searched cases (without an input expression) are flattened
		if (elseResultExpression instanceof CaseSqlExpression) {
			CaseSqlExpression elseCase = (CaseSqlExpression) elseResultExpression;
			if (elseCase.getInputExpression() == null && inputExpression == null) {
				// Flattening is done only when neither CASE has an input expression. A simple CASE
				// compares against its own input, so merging its WHENs into another CASE would
				// change which value they are tested against.
				return case_(elseCase.getElseResultExpression(),
						ImmutableList.<CaseSqlExpression.When>builder()
								.addAll(whens)
								.addAll(elseCase.getWhens())
								.build());
			}
		}

		// This calls the overload with the list in the middle position. Its signature differs from
		// this method's only in argument order, so swapping the last two arguments here would
		// recurse into this method forever.
		return case_(inputExpression, ImmutableList.copyOf(whens), elseResultExpression);
	}

	/**
	 * <pre>
	 * CASE {@code inputExpression}
	 * 		{@code whens}[i_0]
	 *		...
	 *		{@code whens}[i_N]
	 *		ELSE {@code elseResultExpression}
	 * END
	 * </pre>
	 *
	 * @see #case_
	 */
	public static CaseSqlExpression case_(@Nullable final SqlExpression inputExpression,
										  final List<CaseSqlExpression.When> whens,
										  @Nullable final SqlExpression elseResultExpression) {
		// The list is copied into an ImmutableList, so later changes to the caller's list do not
		// affect the built expression.
		return new CaseSqlExpression(inputExpression, ImmutableList.copyOf(whens), elseResultExpression);
	}

	/**
	 * <pre>WHEN {@code booleanExpression} THEN {@code resultExpression}</pre>
	 *
	 * @see #case_
	 * @see #then
	 */
	public static CaseSqlExpression.When when(final SqlExpression booleanExpression,
											  final SqlExpression resultExpression) {
		return new CaseSqlExpression.When(booleanExpression, resultExpression);
	}

	/**
	 * Syntax sugar for {@link #when when} and {@link #case_ case}:
	 * <pre>
	 * case_(else_(c), when(a, then(b)))
	 * </pre>
	 * <p>
	 * Here {@link #then then(...)} is just an alias for the return value.
	 */
	public static SqlExpression then(final SqlExpression resultExpression) {
		// This is an identity function; it exists only to make case_/when calls read like SQL.
		return resultExpression;
	}

	/**
	 * <p>Syntax sugar for {@link #case_ case(...)}.
	 * <p>{@link #else_ else_(...)} is just an alias for the return value.
	 *
	 * <p><b>see</b> {@link #then}
	 */
	public static SqlExpression else_(final SqlExpression elseResultExpression) {
		// This is an identity function, like then(...).
		return elseResultExpression;
	}

	/**
	 * See {@link IdentitySqlExpression}.
	 *
	 * @see IdentitySqlExpression
	 */
	public static IdentitySqlExpression identity() {
		return new IdentitySqlExpression();
	}

	/**
	 * <p>Syntax sugar for {@link #case_ case(...)}/{@link #when when(...)}/{@link #then then(...)}/{@link #else_ else_(...)}.
	 *
	 * <p><pre>if_(a, b, c) == case_(else_(c), when(a, then(b)))</pre>
	 *
	 * <p><b>see</b> {@link #then}
	 */
	public static SqlExpression if_(final SqlExpression condition,
									final SqlExpression thenExpression,
									final SqlExpression elseExpression) {
		// This is expressed through case_ so that a nested if_ in the else position is flattened
		// into a single CASE. For example, if_(a, b, if_(c, d, e)) becomes one CASE with WHEN a,
		// then WHEN c, and ELSE e.
		return case_(elseExpression, when(condition, thenExpression));
	}

	/**
	 * @see #convert
	 * @see #tryConvert
	 */
	public static CastSqlExpression cast(final SqlExpression expression,
										 final SqlType dataType) {
		return new CastSqlExpression(expression, dataType);
	}

	/**
	 * <pre>CEILING({@code expression})</pre>
	 * <b>returns</b> the smallest integer greater than, or equal to, the given {@code expression}.
	 */
	public static CeilingSqlExpression ceiling(final SqlExpression expression) {
		return new CeilingSqlExpression(expression);
	}

	/**
	 * <pre>FLOOR({@code expression})</pre>
	 * <b>returns</b> the largest integer less than, or equal to, the given {@code expression}.
	 */
	public static FloorSqlExpression floor(final SqlExpression expression) {
		return new FloorSqlExpression(expression);
	}

	/**
	 * <pre>CHECKSUM({@code expression})</pre>
	 * <b>returns</b> the checksum value calculated over the {@code expression}.
	 */
	public static ChecksumSqlExpression checksum(final SqlExpression expression) {
		return new ChecksumSqlExpression(expression);
	}

	/**
	 * <pre>COALESCE()</pre>
	 * Returns the value from the first argument that is <b>not null</b>.
	 * If all arguments are null, returns null.
	 */
	public static CoalesceSqlExpression coalesce(final SqlExpression... arguments) {
		// The arguments are copied; their order decides which non-null value wins.
		return coalesce(ImmutableList.copyOf(arguments));
	}

	/**
	 * <pre>COALESCE()</pre>
	 * Returns the value from the first argument that is <b>not null</b>.
	 * If all arguments are null, returns null.
	 */
	public static CoalesceSqlExpression coalesce(final List<SqlExpression> arguments) {
		// The list is copied immutably, so the argument order is fixed at build time.
		return new CoalesceSqlExpression(ImmutableList.copyOf(arguments));
	}

	public static ColumnSqlExpression column(final String name) {
		return column(SqlIdentifier.name(name));
	}

	public static ColumnSqlExpression column(final SqlIdentifier name) {
		// The cast picks the SqlIdentifier overload, because a bare null would be ambiguous
		// between the String and SqlIdentifier variants.
		return column((SqlIdentifier) null, name);
	}

	/**
	 * @param tableSource may be {@code null}
	 */
	public static ColumnSqlExpression column(@Nullable final AliasedTableSource tableSource, final String name) {
		return column(tableSource, SqlIdentifier.name(name));
	}

	/**
	 * @param tableSource may be {@code null}
	 */
	public static ColumnSqlExpression column(@Nullable final AliasedTableSource tableSource, final SqlIdentifier name) {
		// A null table source gives a null alias, which leaves the column unqualified.
		return column(tableSource != null ? tableSource.getAlias() : null, name);
	}

	/**
	 * @param tableSourceAlias may be {@code null}
	 */
	public static ColumnSqlExpression column(@Nullable final String tableSourceAlias, final SqlIdentifier name) {
		// The alias may be null. A null alias is not wrapped, so it gives the unqualified column.
		return column(tableSourceAlias != null ? SqlIdentifier.name(tableSourceAlias) : null, name);
	}

	/**
	 * @param tableSourceAlias may be {@code null}
	 */
	public static ColumnSqlExpression column(@Nullable final SqlIdentifier tableSourceAlias, final String name) {
		return column(tableSourceAlias, SqlIdentifier.name(name));
	}

	/**
	 * @param tableSourceAlias may be {@code null}
	 */
	public static ColumnSqlExpression column(@Nullable final String tableSourceAlias, final String name) {
		// The name is wrapped as an identifier; a null alias follows the same rule as the overload
		// above and gives the unqualified column.
		return column(tableSourceAlias, SqlIdentifier.name(name));
	}

	/**
	 * @param tableSourceAlias may be {@code null}
	 */
	public static ColumnSqlExpression column(@Nullable final SqlIdentifier tableSourceAlias, final SqlIdentifier name) {
		return new ColumnSqlExpression(tableSourceAlias, name);
	}

	/**
	 * <pre>
	 *     {@code left} || {@code right}
	 * </pre>
	 */
	public static ConcatSqlExpression concat(final SqlExpression left, final SqlExpression right) {
		return new ConcatSqlExpression(left, right);
	}

	/**
	 * Multiple {@code concat(...)}.
	 */
	public static SqlExpression concat(final SqlExpression first,
									   final SqlExpression second,
									   final SqlExpression... expressions) {
		// This folds left like and(...). For example, concat(a, b, c) builds ((a || b) || c), so
		// the order of the pieces is kept.
		return RefStreams.of(expressions).reduce(concat(first, second), SqlExpressions::concat);
	}

	/**
	 * @param value may be of any type
	 */
	public static ConstantSqlExpression constant(@Nullable final SqlType type, @Nullable final Object value) {
		return new ConstantSqlExpression(type, value);
	}

	public static ConstantSqlExpression constant(final int value) {
		// An int constant is always typed as CommonTypes.integer().
		return constant(CommonTypes.integer(), value);
	}

	public static ConstantSqlExpression constant(final byte[] value) {
		// A byte array constant is always typed as CommonTypes.binaryData().
		return constant(CommonTypes.binaryData(), value);
	}

	public static ConstantSqlExpression constant(final String value) {
		// A String constant is always typed as CommonTypes.string(), including a null String.
		return constant(CommonTypes.string(), value);
	}

	public static LocalDateTimeConstantSqlExpression constant(final LocalDateTime value) {
		// This constant uses a dedicated expression class instead of the generic typed constant.
		return new LocalDateTimeConstantSqlExpression(value);
	}

	public static ConvertSqlExpression convert(final SqlExpression expression, final SqlType dataType) {
		// No style is given, so the style argument is null.
		return convert(expression, dataType, null);
	}

	/**
	 * @param style conversion style, may be {@code null}
	 * @see #convert(SqlExpression, SqlType)
	 * @see #tryConvert
	 */
	public static ConvertSqlExpression convert(final SqlExpression expression,
											   final SqlType dataType,
											   @Nullable final Integer style) {
		// With nullIfError set to false, a failed conversion is not turned into NULL the way it is
		// for tryConvert.
		return convert(false, expression, dataType, style);
	}

	/**
	 * <p>Use {@link #tryConvert} and {@link #convert} methods instead.
	 *
	 * @see #convert(SqlExpression, SqlType, Integer)
	 * @see #tryConvert
	 */
	public static ConvertSqlExpression convert(final boolean nullIfError,
											   final SqlExpression expression,
											   final SqlType dataType,
											   @Nullable final Integer style) {
		return new ConvertSqlExpression(nullIfError, expression, dataType, style);
	}

	/**
	 * <pre>COUNT(*)</pre>
	 */
	public static CountSqlExpression count() {
		// A null operand is what selects COUNT(*).
		return count(null);
	}

	/**
	 * @param operand the counted expression, {@code null} for {@code COUNT(*)}
	 */
	public static CountSqlExpression count(@Nullable final SqlExpression operand) {
		// The operand may be null, which gives COUNT(*).
		return count(false, operand);
	}

	/**
	 * @param operand the counted expression
	 */
	public static CountSqlExpression countDistinct(@Nullable final SqlExpression operand) {
		// Passing null here gives a DISTINCT flag with no operand. The documented rendering for a
		// null operand is COUNT(*).
		return count(true, operand);
	}

	/**
	 * <pre>
	 *     COUNT(<i>distinct</i> {@code operand})	if {@code operand} is non-null
	 *     COUNT(*)									otherwise
	 * </pre>
	 *
	 * See also {@link #count()}, {@link #count(SqlExpression)}, and {@link #countDistinct(SqlExpression)}.
	 *
	 * @return a {@link CountSqlExpression}
	 */
	public static CountSqlExpression count(final boolean distinct, @Nullable final SqlExpression operand) {
		return new CountSqlExpression(distinct, operand);
	}

	/**
	 * Creates a new UUID value.
	 */
	public static CreateUUIDSqlExpression createUUID() {
		return new CreateUUIDSqlExpression();
	}

	/**
	 * Untyped {@code NULL} constant.
	 */
	public static ConstantSqlExpression nullConstant() {
		// The type is null, so the NULL is untyped; any typing is left to wherever it is used.
		return constant(null, null);
	}

	public static DataLengthSqlExpression dataLength(final SqlExpression expression) {
		return new DataLengthSqlExpression(expression);
	}

	/**
	 * <pre>DATEADD({@code part}, {@code number}, {@code date})</pre>
	 * <b>returns</b> a new date by adding an interval to the specified {@code date}.
	 *
	 * <ul>
	 * <li>See {@link DateAddSqlExpression} for details.</li>
	 * <li>See {@link #dateTimePart} for details about date parts.</li>
	 * </ul>
	 */
	public static DateAddSqlExpression dateAdd(final ChronoField part,
											   final SqlExpression number,
											   final SqlExpression date) {
		return new DateAddSqlExpression(part, number, date);
	}

	/**
	 * See {@link #dateAdd}.
	 */
	public static DateAddSqlExpression dateAdd(final ChronoField part, final int number, final SqlExpression date) {
		// The int is wrapped as an integer constant.
		return dateAdd(part, constant(number), date);
	}

	/**
	 * <pre>DATEDIFF({@code part}, {@code startDate}, {@code endDate})</pre>
	 * <b>returns</b> the difference between two dates (in the specified {@code part}s).
	 *
	 * <ul>
	 * <li>See {@link #dateTimePart} for details about date parts.</li>
	 * <li>See {@link DateDiffSqlExpression} for details.</li>
	 * </ul>
	 */
	public static DateDiffSqlExpression dateDiff(final ChronoField part,
										   final SqlExpression startDate,
										   final SqlExpression endDate) {
		return new DateDiffSqlExpression(part, startDate, endDate);
	}

	/**
	 * <pre>{@code dateTime} AT TIME ZONE {@code timeZone}</pre>
	 */
	public static AtTimeZoneSqlExpression atTimeZone(final SqlExpression dateTime, final SqlExpression timeZone) {
		return new AtTimeZoneSqlExpression(dateTime, timeZone);
	}

	/**
	 * Create a datetime using year, month, day, hour, minutes, seconds and milliseconds.
	 */
	public static DateTimeFromPartsSqlExpression dateTimeFromParts(
			final SqlExpression year,
			final SqlExpression month,
			final SqlExpression day,
			final SqlExpression hours,
			final SqlExpression minutes,
			final SqlExpression seconds,
			final SqlExpression milliseconds) {
		return new DateTimeFromPartsSqlExpression(year, month, day, hours, minutes, seconds, milliseconds);
	}

	/**
	 * <pre>DATEPART({@code part}, {@code date})</pre>
	 * <b>returns</b> an integer that represents the specified datepart {@code part} of the specified {@code date}.
	 */
	public static DateTimePartSqlExpression dateTimePart(final ChronoField part, final SqlExpression date) {
		return new DateTimePartSqlExpression(part, date);
	}

	/**
	 * <pre>DATETRUNC({@code precision}, {@code date})</pre>
	 *
	 * @see DateTruncSqlExpression
	 */
	public static DateTruncSqlExpression dateTrunc(final ChronoField precision, final SqlExpression date) {
		return new DateTruncSqlExpression(precision, date);
	}

	/**
	 * <pre>{@code dividend} / {@code divisor}</pre>
	 */
	public static DivideSqlExpression divide(final SqlExpression dividend, final SqlExpression divisor) {
		return new DivideSqlExpression(dividend, divisor);
	}

	/**
	 * See {@link #divide(SqlExpression, SqlExpression)}.
	 */
	public static DivideSqlExpression divide(final SqlExpression dividend, final int divisor) {
		// The int divisor is wrapped as an integer constant.
		return divide(dividend, constant(divisor));
	}

	/**
	 * see also {@link #in(SqlExpression, Set)}
	 */
	public static EqSqlExpression eq(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new EqSqlExpression(leftExpression, rightExpression);
	}

	/**
	 * <pre>
	 * EXISTS (
	 *		{@code subquery}
	 * )
	 * </pre>
	 *
	 * @return an {@code ExistSqlExpression}
	 */
	public static ExistSqlExpression exist(final SqlQuery subquery) {
		return new ExistSqlExpression(subquery);
	}

	/**
	 * <p>Returns a string of text representing the date and time portions of the input expression.
	 *
	 * <p>See {@link FormatDateTimeSqlExpression} for additional info.
	 *
	 * @see FormatDateTimeSqlExpression
	 */
	public static FormatDateTimeSqlExpression formatDateTime(final SqlExpression dateTime, @Nullable final Integer style) {
		return new FormatDateTimeSqlExpression(dateTime, style);
	}

	/**
	 * Gets an element by index from a jsonb array.
	 *
	 * @param left a jsonb array expression
	 * @param right an integer index
	 */
	public static GetJsonArrayElementExpression getJsonArrayElement(final SqlExpression left, final SqlExpression right) {
		return new GetJsonArrayElementExpression(left, right);
	}

	/**
	 * Extracts the field value from the jsonb object by its key.
	 *
	 * @param jsonbObject the expression must be jsonb, not text
	 * @param fieldName key
	 */
	public static GetJsonbObjectElementExpression getJsonbObjectElement(final SqlExpression jsonbObject, final String fieldName, final SqlType dataType) {
		return new GetJsonbObjectElementExpression(jsonbObject, fieldName, dataType);
	}

	/**
	 * <pre>
	 *     {@code leftExpression} > {@code rightExpression}
	 * </pre>
	 */
	public static GtSqlExpression gt(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new GtSqlExpression(leftExpression, rightExpression);
	}

	/**
	 * <pre>
	 *     {@code leftExpression} >= {@code rightExpression}
	 * </pre>
	 */
	public static GteSqlExpression gte(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new GteSqlExpression(leftExpression, rightExpression);
	}

	/**
	 * <pre>
	 *     HASHBYTES({@code algorithm}, {@code expression})
	 * </pre>
	 *
	 * @see HashBytesSqlExpression
	 */
	public static HashBytesSqlExpression hashBytes(final HashBytesSqlExpression.Algorithm algorithm,
												   final SqlExpression expression) {
		return new HashBytesSqlExpression(algorithm, expression);
	}

	/**
	 * See {@link InSqlExpression}.
	 *
	 * @see InSqlExpression
	 * @see #eq(SqlExpression, SqlExpression)
	 */
	public static InSqlExpression in(final SqlExpression testExpression, final SqlExpression... expressions) {
		// Duplicates collapse because the values go into an ImmutableSet. For example, in(x, a, a,
		// b) keeps a and b in first-seen order.
		return in(testExpression, ImmutableSet.copyOf(expressions));
	}

	/**
	 * See {@link InSqlExpression}.
	 *
	 * @see InSqlExpression
	 * @see #eq(SqlExpression, SqlExpression)
	 */
	public static InSqlExpression in(final SqlExpression testExpression, final Set<SqlExpression> expressions) {
		// The set is copied immutably, which keeps the caller's insertion order when iterated.
		return new InSqlExpression(testExpression, ImmutableSet.copyOf(expressions));
	}

	/**
	 * <pre>
	 *     {@code testExpression} IN (
	 *			{@code subQuery}
	 *     )
	 * </pre>
	 *
	 * @see #in(SqlExpression, SqlExpression...)
	 * @see #in(SqlExpression, Set)
	 */
	public static InSubQuerySqlExpression in(final SqlExpression testExpression, final SqlQuery subQuery) {
		return new InSubQuerySqlExpression(testExpression, subQuery);
	}

	/**
	 * See {@link #indexOf(SqlExpression, SqlExpression)}.
	 */
	public static SqlExpression indexOf(final SqlExpression string, final String substring) {
		// The substring is wrapped as a string constant.
		return indexOf(string, constant(substring));
	}

	/**
	 * Position of {@code substring} within {@code string}.
	 */
	public static IndexOfSqlExpression indexOf(final SqlExpression string, final SqlExpression substring) {
		return new IndexOfSqlExpression(string, substring);
	}

	/**
	 * <pre>
	 *     {@code expression} IS NULL
	 * </pre>
	 *
	 * <p>There is also {@link #nullConditional} here.
	 */
	public static IsNullSqlExpression isNull(final SqlExpression expression) {
		return new IsNullSqlExpression(expression);
	}

	/**
	 * <pre>
	 *     ({@code left} IS DISTINCT FROM {@code right})
	 * </pre>
	 */
	public static IsDistinctFromSqlExpression isDistinctFrom(final SqlExpression left, final SqlExpression right) {
		return new IsDistinctFromSqlExpression(left, right);
	}

	/**
	 * <pre>
	 *     ({@code left} IS NOT DISTINCT FROM {@code right})
	 * </pre>
	 */
	public static IsNotDistinctFromSqlExpression isNotDistinctFrom(final SqlExpression left, final SqlExpression right) {
		return new IsNotDistinctFromSqlExpression(left, right);
	}

	/**
	 * <pre>
	 * JSONB_BUILD_ARRAY()
	 * </pre>
	 */
	public static JsonbBuildArrayExpression jsonbBuildArray(final SqlExpression... arguments) {
		// The arguments are copied in their given order.
		return jsonbBuildArray(ImmutableList.copyOf(arguments));
	}

	/**
	 * <pre>
	 * JSONB_BUILD_ARRAY()
	 * </pre>
	 */
	public static JsonbBuildArrayExpression jsonbBuildArray(final List<SqlExpression> arguments) {
		return new JsonbBuildArrayExpression(ImmutableList.copyOf(arguments));
	}

	/**
	 * <pre>
	 * JSONB_BUILD_OBJECT()
	 * </pre>
	 */
	public static JsonbBuildObjectExpression jsonbBuildObject(final SqlExpression... arguments) {
		// The arguments are copied in their given order, presumably as alternating keys and
		// values.
		return jsonbBuildObject(ImmutableList.copyOf(arguments));
	}

	/**
	 * <pre>
	 * JSONB_BUILD_OBJECT()
	 * </pre>
	 */
	public static JsonbBuildObjectExpression jsonbBuildObject(final List<SqlExpression> arguments) {
		return new JsonbBuildObjectExpression(ImmutableList.copyOf(arguments));
	}

	/**
	 * See {@link #leftPad(SqlExpression, SqlExpression, SqlExpression)}.
	 */
	public static LeftPadSqlExpression leftPad(final SqlExpression string, final int length, final String fill) {
		// Both the length and the fill are wrapped as constants.
		return leftPad(string, constant(length), constant(fill));
	}

	/**
	 * <p>Returns a string that is padded on the left to {@code length} characters with {@code fill}.
	 *
	 * @see LeftPadSqlExpression
	 * @see #leftTrim
	 * @see #rightTrim
	 */
	public static LeftPadSqlExpression leftPad(final SqlExpression string,
											   final SqlExpression length,
											   final SqlExpression fill) {
		return new LeftPadSqlExpression(string, length, fill);
	}

	/**
	 * <pre>
	 *     LEN({@code expression})
	 * </pre>
	 */
	public static LengthSqlExpression length(final SqlExpression expression) {
		return new LengthSqlExpression(expression);
	}

	/**
	 * <pre>
	 *     SIZE({@code expression})
	 * </pre>
	 */
	public static SizeSqlExpression size(final SqlExpression expression) {
		return new SizeSqlExpression(expression);
	}

	/**
	 * <pre>
	 *     {@code leftExpression} < {@code rightExpression}
	 * </pre>
	 */
	public static LtSqlExpression lt(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new LtSqlExpression(leftExpression, rightExpression);
	}
	/**
	 * <pre>
	 *     {@code leftExpression} <= {@code rightExpression}
	 * </pre>
	 */
	public static LteSqlExpression lte(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new LteSqlExpression(leftExpression, rightExpression);
	}

	/**
	 * <pre>
	 *     {@code leftExpression} << {@code rightExpression}
	 * </pre>
	 */
	public static LeftShiftSqlExpression leftShift(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new LeftShiftSqlExpression(leftExpression, rightExpression);
	}

	/**
	 * <pre>
	 *     LTRIM({@code expression})
	 * </pre>
	 *
	 * <p><i>Returns a character string after truncating all leading blanks.</i>
	 *
	 * <p>See also {@link #trim}, {@link #rightTrim}, and {@link #leftPad}.
	 *
	 * @see #trim
	 * @see #rightTrim
	 * @see #leftPad
	 */
	public static LeftTrimSqlExpression leftTrim(final SqlExpression expression) {
		return new LeftTrimSqlExpression(expression);
	}

	/**
	 * <pre>
	 *     LOG10({@code expression})
	 * </pre>
	 */
	public static Log10SqlExpression log10(final SqlExpression expression) {
		return new Log10SqlExpression(expression);
	}

	/**
	 * <p><i>Returns the maximum value in the expression.</i>
	 *
	 * <p>See also {@link #min}.
	 *
	 * @see #min
	 */
	public static MaxSqlExpression max(final SqlExpression expression) {
		return new MaxSqlExpression(expression);
	}

	/**
	 * <p><i>Returns the minimum value in the expression.</i>
	 *
	 * <p>See also {@link #max}.
	 *
	 * @see #max
	 */
	public static MinSqlExpression min(final SqlExpression expression) {
		return new MinSqlExpression(expression);
	}

	public static UnarySignSqlExpression minus(final SqlExpression operand) {
		// This produces a unary sign, not a subtraction.
		return unarySign(UnarySignSqlExpression.Sign.MINUS, operand);
	}

	/**
	 * Vendor-specific {@code MOD(dividend, divisor)}.
	 *
	 * @see ModuloSqlExpression
	 */
	public static ModuloSqlExpression modulo(final SqlExpression dividend, final SqlExpression divisor) {
		return new ModuloSqlExpression(dividend, divisor);
	}

	/**
	 * Vendor-specific {@code MOD(dividend, divisor)}.
	 *
	 * @see ModuloSqlExpression
	 * @see #modulo(SqlExpression, SqlExpression)
	 */
	public static ModuloSqlExpression modulo(final SqlExpression dividend, final int divisor) {
		// The int divisor is wrapped as an integer constant.
		return modulo(dividend, constant(divisor));
	}

	/**
	 * <pre>
	 *     {@code leftExpression} * {@code rightExpression}
	 * </pre>
	 */
	public static MultiplySqlExpression multiply(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new MultiplySqlExpression(leftExpression, rightExpression);
	}

	/**
	 * See {@link #multiply(SqlExpression, SqlExpression)}.
	 */
	public static MultiplySqlExpression multiply(final SqlExpression leftExpression, final int multiplier) {
		// This builds the node directly rather than through the two-expression overload; the
		// result is the same.
		return new MultiplySqlExpression(leftExpression, constant(multiplier));
	}

	/**
	 * <pre>
	 *     NCHAR(operand)
	 * </pre>
	 */
	public static NCharSqlExpression nchar(final SqlExpression operand) {
		return new NCharSqlExpression(operand);
	}

	/**
	 * <pre>
	 *     {@code leftExpression} <> {@code rightExpression}
	 * </pre>
	 */
	public static NeSqlExpression ne(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new NeSqlExpression(leftExpression, rightExpression);
	}

	public static NotSqlExpression not(final SqlExpression expression) {
		return new NotSqlExpression(expression);
	}

	/**
	 * <pre>
	 * NOT EXISTS (
	 *		{@code subquery}
	 * )
	 * </pre>
	 *
	 * @return a {@code NotExistSqlExpression}
	 */
	public static NotExistSqlExpression notExist(final SqlQuery subquery) {
		return new NotExistSqlExpression(subquery);
	}

	/**
	 * <pre>
	 *     {@code expression} IS NOT NULL
	 * </pre>
	 */
	public static NotNullSqlExpression notNull(final SqlExpression expression) {
		return new NotNullSqlExpression(expression);
	}

	/**
	 * <pre>
	 *     NVL({@code expression}, {@code ifNull})
	 * </pre>
	 */
	public static NvlSqlExpression nvl(final SqlExpression expression, final SqlExpression ifNull) {
		return new NvlSqlExpression(expression, ifNull);
	}

	/**
	 * <pre>
	 *     CASE
	 *     	WHEN {@code expression is null} THEN null
	 *     	ELSE {@code expression}
	 *     END
	 * </pre>
	 */
	public static SqlExpression nullConditional(final SqlExpression expression) {
		// The ELSE argument comes first in this overload even though it is emitted last in the
		// SQL. The result is null whenever the expression is null and the expression itself
		// otherwise.
		return case_(
				else_(expression),
				when(
						isNull(expression),
						then(nullConstant())));
	}

	/**
	 * See {@link OidSqlExpression} for more details.
	 */
	public static OidSqlExpression oid(final TableReference tableReference) {
		// Only the reference's alias is used.
		return new OidSqlExpression(tableReference.getAlias());
	}

	/**
	 * See {@link OidSqlExpression} for more details.
	 */
	public static OidSqlExpression oid(final String tableAlias) {
		// The alias string is wrapped as an identifier.
		return oid(SqlIdentifier.name(tableAlias));
	}

	/**
	 * See {@link OidSqlExpression} for more details.
	 */
	public static OidSqlExpression oid(final SqlIdentifier tableAlias) {
		return new OidSqlExpression(tableAlias);
	}

	/**
	 * See {@link SqlFunctionSqlExpression}.
	 */
	public static SqlFunctionSqlExpression sqlFunction(final String functionName, final SqlExpression... arguments) {
		// The arguments are copied, so their order is fixed.
		return sqlFunction(functionName, ImmutableList.copyOf(arguments));
	}

	/**
	 * See {@link SqlFunctionSqlExpression}.
	 */
	public static SqlFunctionSqlExpression sqlFunction(final String functionName, final List<SqlExpression> arguments) {
		// The list is copied immutably.
		return new SqlFunctionSqlExpression(functionName, ImmutableList.copyOf(arguments));
	}

	public static OrSqlExpression or(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new OrSqlExpression(leftExpression, rightExpression);
	}

	public static ParamSqlExpression param(final SqlIdentifier paramName) {
		return new ParamSqlExpression(paramName);
	}

	public static UnarySignSqlExpression plus(final SqlExpression operand) {
		// This produces a unary sign node. The arity of the call decides whether plus builds a
		// unary or a binary node.
		return unarySign(UnarySignSqlExpression.Sign.PLUS, operand);
	}

	/**
	 * Syntax sugar for {@code plus(leftExpression, constant(addend))}.
	 */
	public static PlusSqlExpression plus(final SqlExpression leftExpression, final int addend) {
		// This constructs the node directly, so an addend of 0 still produces an explicit + 0.
		return new PlusSqlExpression(leftExpression, constant(addend));
	}

	/**
	 * <pre>
	 *     {@code leftExpression} +  {@code rightExpression}
	 * </pre>
	 */
	public static PlusSqlExpression plus(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new PlusSqlExpression(leftExpression, rightExpression);
	}

	/**
	 * Multiple {@code plus(...)}.
	 */
	public static SqlExpression plus(final SqlExpression first,
									 final SqlExpression second,
									 final SqlExpression... expressions) {
		// This folds left. For example, plus(a, b, c) builds ((a + b) + c). Evaluation order
		// matters for strings and for overflow, so the fold must not be reordered.
		return RefStreams.of(expressions).reduce(plus(first, second), SqlExpressions::plus);
	}

	/**
	 * Use this when trivial mapping is unavailable, e.g. {@code SELECT SERVERPROPERTY('BuildClrVersion');}
	 */
	public static RawSqlExpression rawSql(final String rawSql) {
		// The text is emitted verbatim and is never parsed.
		return new RawSqlExpression(rawSql);
	}

	/**
	 * <pre>{@code expression} like {@code pattern}</pre>
	 */
	public static LikeSqlExpression like(final SqlExpression expression, final SqlExpression pattern) {
		// The null escape means there is no ESCAPE clause.
		return like(expression, pattern, null);
	}

	/**
	 * <pre>{@code expression} like {@code pattern} [ESCAPE {@code escape}]</pre>
	 */
	public static LikeSqlExpression like(final SqlExpression expression, final SqlExpression pattern, @Nullable final SqlExpression escape) {
		return new LikeSqlExpression(expression, pattern, escape);
	}

	/**
	 * <pre>{@code expression} REGEXP_MATCH {@code regExp}</pre>
	 */
	public static RegExpMatchSqlExpression regExpMatch(final SqlExpression expression, final String regExp) {
		return new RegExpMatchSqlExpression(expression, regExp);
	}

	/**
	 * REPLACE({@code string}, {@code pattern}, {@code stringToReplace})
	 *
	 * @return this string, but with all found occurrences of {@code pattern} replaced with {@code stringToReplace}
	 */
	public static ReplaceSqlExpression replace(final SqlExpression string,
											   final String pattern,
											   final String stringToReplace) {
		// Both strings are wrapped as string constants.
		return replace(string, constant(pattern), constant(stringToReplace));
	}

	/**
	 * REPLACE({@code string}, {@code pattern}, {@code stringToReplace})
	 *
	 * @return this string, but with all found occurrences of {@code pattern} replaced with {@code stringToReplace}
	 */
	public static ReplaceSqlExpression replace(final SqlExpression string,
											   final SqlExpression pattern,
											   final SqlExpression stringToReplace) {
		return new ReplaceSqlExpression(string, pattern, stringToReplace);
	}

	/**
	 * REPLICATE ( {@code stringExpression} , {@code integerExpression} )
	 */
	public static ReplicateSqlExpression replicate(final SqlExpression stringExpression,
												   final SqlExpression integerExpression) {
		return new ReplicateSqlExpression(stringExpression, integerExpression);
	}

	/**
	 * <pre>
	 *     ROUND([{@code numericExpression}], [{@code length}])
	 * </pre>
	 *
	 * <p>
	 * 		<i>Returns a numeric expression, rounded to the specified length or precision.</i>
	 * </p>
	 */
	public static RoundSqlExpression round(final SqlExpression numericExpression, final SqlExpression length) {
		return new RoundSqlExpression(numericExpression, length);
	}

	/**
	 * <pre>
	 *     ROW({@code arguments})
	 * </pre>
	 */
	public static RowConstructorSqlExpression rowConstructor(final SqlExpression... arguments) {
		// The arguments are copied in their given order.
		return rowConstructor(ImmutableList.copyOf(arguments));
	}

	/**
	 * <pre>
	 *     ROW({@code arguments})
	 * </pre>
	 */
	public static RowConstructorSqlExpression rowConstructor(final List<SqlExpression> arguments) {
		return new RowConstructorSqlExpression(ImmutableList.copyOf(arguments));
	}

	/**
	 * <pre>
	 *     RTRIM({@code expression})
	 * </pre>
	 *
	 * <p><i>Returns a character string after truncating all trailing blanks.</i>
	 *
	 * <p>See also {@link #trim}, {@link #leftTrim}, and {@link #leftPad}.
	 *
	 * @see #trim
	 * @see #leftTrim
	 * @see #leftPad
	 */
	public static RightTrimSqlExpression rightTrim(final SqlExpression expression) {
		return new RightTrimSqlExpression(expression);
	}

	/**
	 * @see SignSqlExpression
	 * @see #abs
	 * @see #ceiling
	 * @see #floor
	 */
	public static SignSqlExpression sign(final SqlExpression numericExpression) {
		return new SignSqlExpression(numericExpression);
	}

	/**
	 * See {@link StrftimeSqlExpression} for details.
	 */
	public static StrftimeSqlExpression strftime(final String format, final SqlExpression timeString, final SqlExpression... modifiers) {
		// The modifiers are copied in their given order.
		return strftime(format, timeString, ImmutableList.copyOf(modifiers));
	}

	/**
	 * See {@link StrftimeSqlExpression} for details.
	 */
	public static StrftimeSqlExpression strftime(final String format, final SqlExpression timeString, final List<SqlExpression> modifiers) {
		// The list is copied immutably.
		return new StrftimeSqlExpression(format, timeString, ImmutableList.copyOf(modifiers));
	}

	/**
	 * See {@link #stuff(SqlExpression, int, int, SqlExpression)} for documentation,
	 * only {@code toReplace} is given as a string {@link #constant constant}.
	 */
	public static StuffSqlExpression stuff(final SqlExpression string, final int start, final int length, final String toReplace) {
		// The replacement is wrapped as a string constant. start and length stay plain ints.
		return stuff(string, start, length, constant(toReplace));
	}

	/**
	 * STUFF({@code string}, {@code start}, {@code length}, {@code toReplace})
	 *
	 * <p><i>Overwrites {@code length} count of characters starting from {@code start}
	 * with {@code toReplace}.</i>
	 */
	public static StuffSqlExpression stuff(
			final SqlExpression string,
			final int start,
			final int length,
			final SqlExpression toReplace) {
		return new StuffSqlExpression(string, start, length, toReplace);
	}

	/**
	 * <pre>
	 * (
	 * 		{@code subQuery}
	 * )
	 * </pre>
	 */
	public static SubQuerySqlExpression subQuery(final SqlQuery subQuery) {
		return new SubQuerySqlExpression(subQuery);
	}

	/**
	 * <pre>
	 *     SUBSTRING({@code expression}, {@code start}, {@code length})
	 * </pre>
	 * <i>Returns part of a character, binary, text, or image expression.</i>
	 */
	public static SubstringSqlExpression substring(
			final SqlExpression expression,
			final SqlExpression start,
			final SqlExpression length) {
		return new SubstringSqlExpression(expression, start, length);
	}

	/**
	 * See {@link #substring(SqlExpression, SqlExpression, SqlExpression)}.
	 */
	public static SubstringSqlExpression substring(
			final SqlExpression expression,
			final SqlExpression start,
			final int length) {
		// The int length is wrapped as an integer constant.
		return substring(expression, start, constant(length));
	}

	/**
	 * See {@link #substring(SqlExpression, SqlExpression, SqlExpression)}.
	 */
	public static SubstringSqlExpression substring(
			final SqlExpression expression,
			final int start,
			final int length) {
		// This delegates to the overload that takes an int length, and that overload also wraps
		// the length as a constant.
		return substring(expression, constant(start), length);
	}

	/**
	 * <pre>
	 *     {@code leftExpression} - {@code rightExpression}
	 * </pre>
	 */
	public static SubtractSqlExpression subtract(final SqlExpression leftExpression, final SqlExpression rightExpression) {
		return new SubtractSqlExpression(leftExpression, rightExpression);
	}

	/**
	 * See {@link #subtract(SqlExpression, SqlExpression)}.
	 */
	public static SubtractSqlExpression subtract(final SqlExpression leftExpression, final int value) {
		// The int is wrapped as an integer constant.
		return subtract(leftExpression, constant(value));
	}

	/**
	 * <pre>SUM(expression)</pre>
	 * <b>return</b>s the sum of all values in the expression.
	 */
	public static SumSqlExpression sum(final SqlExpression expression) {
		// Without DISTINCT, duplicate values are summed.
		return sum(false, expression);
	}

	/**
	 * <pre>SUM(DISTINCT expression)</pre>
	 * <b>return</b>s the sum of unique values in a group.
	 */
	public static SumSqlExpression sumDistinct(final SqlExpression expression) {
		// With DISTINCT, duplicates are removed before summing.
		return sum(true, expression);
	}

	/**
	 * <pre>SUM([ DISTINCT ] expression)</pre>
	 * If it's not important whether to select unique values,
	 * it's recommended to use {@link #sum(SqlExpression)} and {@link #sumDistinct(SqlExpression)}
	 * directly instead of passing boolean {@code distinct} arguments around.
	 *
	 * @see #sum(SqlExpression)
	 * @see #sumDistinct(SqlExpression)
	 */
	public static SumSqlExpression sum(final boolean distinct, final SqlExpression expression) {
		return new SumSqlExpression(distinct, expression);
	}

	/**
	 * <pre>
	 *     LOWER({@code expression})
	 * </pre>
	 *
	 * <p>See also {@link #toCaseInsensitive},
	 * {@link #toCaseSensitive} (case sensitivity depends on the database),
	 * and {@link #toUpper}.
	 *
	 * @see #toCaseInsensitive
	 * @see #toCaseSensitive
	 * @see #toUpper
	 */
	public static ToLowerSqlExpression toLower(final SqlExpression expression) {
		return new ToLowerSqlExpression(expression);
	}

	/**
	 * @see ToCaseSensitiveSqlExpression
	 * @see #toCaseInsensitive
	 * @see #toLower
	 */
	public static ToCaseSensitiveSqlExpression toCaseSensitive(final SqlExpression expression) {
		return new ToCaseSensitiveSqlExpression(expression);
	}

	/**
	 * @see ToCaseInsensitiveSqlExpression
	 * @see #toCaseSensitive
	 * @see #toLower
	 * @see #toUpper
	 */
	public static ToCaseInsensitiveSqlExpression toCaseInsensitive(final SqlExpression expression) {
		return new ToCaseInsensitiveSqlExpression(expression);
	}

	/**
	 * See {@link ToCharSqlExpression}.
	 */
	public static ToCharSqlExpression toChar(final SqlExpression expression, final String format) {
		return new ToCharSqlExpression(expression, format);
	}

	/**
	 * <pre>TO_DATETIME({@code expression}, {@code format})</pre>
	 *
	 * @see ToDateTimeSqlExpression
	 */
	public static ToDateTimeSqlExpression toDateTime(final SqlExpression expression, final String format) {
		return new ToDateTimeSqlExpression(expression, format);
	}

	/**
	 * <pre>
	 *     UPPER({@code expression})
	 * </pre>
	 *
	 * <p>See also {@link #toCaseInsensitive},
	 * {@link #toCaseSensitive} (case sensitivity depends on the database),
	 * and {@link #toLower}.
	 *
	 * @see #toCaseInsensitive
	 * @see #toCaseSensitive
	 * @see #toLower
	 */
	public static ToUpperSqlExpression toUpper(final SqlExpression expression) {
		return new ToUpperSqlExpression(expression);
	}

	/**
	 * {@link #leftTrim ltrim}({@link #rightTrim rtrim}({@code expression}))
	 *
	 * @see #leftTrim
	 * @see #rightTrim
	 */
	public static SqlExpression trim(final SqlExpression expression) {
		// The right trim is applied first and the left trim wraps it. Both orders give the same
		// text.
		return leftTrim(rightTrim(expression));
	}

	/**
	 * <pre>
	 * 	  TRUNCATE({@code numericExpression}, {@code length})
	 * </pre>
	 *
	 * Returns {@code numericExpression} truncated to {@code length} decimal places.
	 *
	 * @see TruncateSqlExpression
	 */
	public static TruncateSqlExpression truncate(final SqlExpression numericExpression, final SqlExpression length) {
		return new TruncateSqlExpression(numericExpression, length);
	}

	/**
	 * @param expression an {@code expression} to convert
	 * @param dataType a data type to which to convert
	 * @return a new expression of the data type {@code dataType}, or {@code NULL}
	 * 				<i>if the conversion fails</i>
	 *
	 * @see #convert(SqlExpression, SqlType)
	 * @see #cast
	 */
	public static ConvertSqlExpression tryConvert(final SqlExpression expression, final SqlType dataType) {
		// No style is given here either.
		return tryConvert(expression, dataType, null);
	}

	/**
	 * See {@link #tryConvert tryConvert(expression, dataType)}.
	 * @param style conversion style, may be {@code null}
	 *
	 * @see #convert(SqlExpression, SqlType)
	 * @see #tryConvert(SqlExpression, SqlType)
	 */
	public static ConvertSqlExpression tryConvert(final SqlExpression expression,
												  final SqlType dataType,
												  @Nullable final Integer style) {
		// With nullIfError set to true, a conversion that fails yields NULL instead of an error.
		return convert(true, expression, dataType, style);
	}

	public static UnarySignSqlExpression unarySign(final UnarySignSqlExpression.Sign sign,
											final SqlExpression operand) {
		return new UnarySignSqlExpression(sign, operand);
	}

	/**
	 * <pre>
	 *     UNICODE({@code operand})
	 * </pre>
	 */
	public static UnicodeSqlExpression unicode(final SqlExpression operand) {
		return new UnicodeSqlExpression(operand);
	}

	public static XorSqlExpression xor(final SqlExpression left, final SqlExpression right) {
		return new XorSqlExpression(left, right);
	}

	/**
	 * <pre>
	 * ASSERT( {@code expression}, [{@code message}] )
	 * </pre>
	 */
	public static AssertSqlExpression assertFunction(final SqlExpression expression, final SqlExpression message) {
		return new AssertSqlExpression(expression, message);
	}

	/**
	 * <pre>
	 * GUARDED_VALUE( {@code condition}, {@code message}, {@code value} )
	 * </pre>
	 */
	public static GuardedValueSqlExpression guardedValue(
			final SqlExpression condition,
			final SqlExpression message,
			final SqlExpression value,
			final SqlType valueType) {
		return new GuardedValueSqlExpression(condition, message, value, valueType);
	}
}
