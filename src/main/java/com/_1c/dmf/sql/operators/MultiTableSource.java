/*
 * Wraps an immutable list of table sources that share one FROM clause, printed as from(a, b, ...).
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SupportedDatabases;
import com._1c.dmf.sql.TableSource;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Several table sources listed side by side in one FROM clause.
 */
@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8, DatabaseType.H2 })
public final class MultiTableSource extends TableSource {

    private final ImmutableList<TableSource> sources;

    MultiTableSource(ImmutableList<TableSource> sources) {
        // Only null is refused; an empty list is accepted and prints as from().
        Preconditions.checkNotNull(sources, "sources must not be null");

        this.sources = sources;
    }

    public ImmutableList<TableSource> getSources() {
        return sources;
    }

    @Override
    public String toString() {
        return "from(" + Joiner.on(", ").join(sources) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultiTableSource)) return false;

        MultiTableSource that = (MultiTableSource) o;
        // Guava list equality depends on order, so from(a, b) and from(b, a) are not equal and
        // usually hash differently.
        return sources.equals(that.sources);
    }

    @Override
    public int hashCode() {
        return sources.hashCode();
    }
}
