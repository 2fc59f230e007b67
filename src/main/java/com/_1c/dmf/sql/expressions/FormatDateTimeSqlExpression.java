package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Text of a date and time value in a conversion style; a null style means the default one.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class FormatDateTimeSqlExpression extends SqlExpression {

    private final SqlExpression dateTime;

    @Nullable
    private final Integer style;

    // @checkstyle.off: HiddenFieldCheck
    FormatDateTimeSqlExpression(SqlExpression dateTime, @Nullable Integer style) {
        Preconditions.checkNotNull(dateTime, "dateTime must not be null");

        this.dateTime = dateTime;
        this.style = style;
    }
    // @checkstyle.on: HiddenFieldCheck

    public SqlExpression getDateTime() {
        return dateTime;
    }

    @Nullable
    public Integer getStyle() {
        return style;
    }

    @Override
    public String toString() {
        // The one factory takes both arguments, so a null style prints as null.
        return "formatDateTime(" + dateTime + ", " + style + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FormatDateTimeSqlExpression)) {
            return false;
        }

        FormatDateTimeSqlExpression that = (FormatDateTimeSqlExpression) o;
        if (!dateTime.equals(that.dateTime)) {
            return false;
        }

        return style != null ? style.equals(that.style) : that.style == null;
    }

    @Override
    public int hashCode() {
        int result = dateTime.hashCode();
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }
}
