/*
 * Stores a required, non-null alias for a named table source and defines equality and hashing from
 * that alias alone.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.TableSource;
import com.google.common.base.Preconditions;

/**
 * Table or subquery with name.
 */
public abstract class AliasedTableSource extends TableSource {

    private final SqlIdentifier alias;

    protected AliasedTableSource(SqlIdentifier alias) {
        Preconditions.checkNotNull(alias, "alias must not be null");
        this.alias = alias;
    }

    /**
     * Alias name
     */
    public SqlIdentifier getAlias() {
        return alias;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof keeps equality symmetric, so two
        // different subclasses with equal aliases are never equal.
        if (o == null || getClass() != o.getClass()) return false;

        AliasedTableSource that = (AliasedTableSource) o;

        return alias.equals(that.alias);
    }

    @Override
    public int hashCode() {
        return alias.hashCode();
    }
}
