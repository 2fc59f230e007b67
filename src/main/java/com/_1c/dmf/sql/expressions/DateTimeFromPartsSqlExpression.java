/*
 * Stores seven separate expressions, from year down to milliseconds, and requires every one of
 * them. The getters expose them, and toString prints them in that fixed order. Equality compares
 * all seven parts pairwise, and the hash folds them in the same order with the multiplier 31, so
 * two nodes match only when every part matches in its position. The parts are expressions, not
 * numbers, so no range check on month, day or hour happens here.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Date and time built from year, month, day, hours, minutes, seconds and milliseconds.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL})
public final class DateTimeFromPartsSqlExpression extends SqlExpression {

    // The fields are final and set once in the constructor, so a node never changes after it is
    // built.
    private final SqlExpression year;
    private final SqlExpression month;
    private final SqlExpression day;
    private final SqlExpression hours;
    private final SqlExpression minutes;
    private final SqlExpression seconds;
    private final SqlExpression milliseconds;

    // @checkstyle.off: HiddenFieldCheck
    DateTimeFromPartsSqlExpression(SqlExpression year, SqlExpression month, SqlExpression day, SqlExpression hours,
            SqlExpression minutes, SqlExpression seconds, SqlExpression milliseconds) {
        // Every part is checked before any field is set, so a null part fails at construction with
        // a message naming that part, not later during printing or comparing.
        Preconditions.checkNotNull(year, "year must not be null");
        Preconditions.checkNotNull(month, "month must not be null");
        Preconditions.checkNotNull(day, "day must not be null");
        Preconditions.checkNotNull(hours, "hours must not be null");
        Preconditions.checkNotNull(minutes, "minutes must not be null");
        Preconditions.checkNotNull(seconds, "seconds must not be null");
        Preconditions.checkNotNull(milliseconds, "milliseconds must not be null");

        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.milliseconds = milliseconds;
    }
    // @checkstyle.on: HiddenFieldCheck

    public SqlExpression getYear() {
        return year;
    }

    public SqlExpression getMonth() {
        return month;
    }

    public SqlExpression getDay() {
        return day;
    }

    public SqlExpression getHours() {
        return hours;
    }

    public SqlExpression getMinutes() {
        return minutes;
    }

    public SqlExpression getSeconds() {
        return seconds;
    }

    public SqlExpression getMilliseconds() {
        return milliseconds;
    }

    @Override
    public String toString() {
        // Each part is rendered by its own toString, in year-to-milliseconds order, e.g.
        // dateTimeFromParts(y, m, d, h, mi, s, ms).
        return "dateTimeFromParts(" + year + ", " + month + ", " + day + ", " + hours + ", " + minutes + ", "
                + seconds + ", " + milliseconds + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof DateTimeFromPartsSqlExpression)) {
            return false;
        }

        DateTimeFromPartsSqlExpression that = (DateTimeFromPartsSqlExpression) o;
        // The && chain stops at the first part that differs.
        return year.equals(that.year)
                && month.equals(that.month)
                && day.equals(that.day)
                && hours.equals(that.hours)
                && minutes.equals(that.minutes)
                && seconds.equals(that.seconds)
                && milliseconds.equals(that.milliseconds);
    }

    @Override
    public int hashCode() {
        // Example: with part hashes h1 to h7 the result is h1*31^6 + h2*31^5 + ... + h7, wrapping
        // on int overflow. Swapping day and month therefore changes the hash in general.
        int result = year.hashCode();
        result = 31 * result + month.hashCode();
        result = 31 * result + day.hashCode();
        result = 31 * result + hours.hashCode();
        result = 31 * result + minutes.hashCode();
        result = 31 * result + seconds.hashCode();
        result = 31 * result + milliseconds.hashCode();
        return result;
    }
}
