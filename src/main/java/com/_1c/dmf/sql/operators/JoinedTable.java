/*
 * Represents a join of two table sources: a left source, a join kind, a right source and an
 * on-condition, all required. The nested JoinType enum chooses the printed factory name, and
 * equality covers all four parts. Both sides are TableSource, so joins can nest; for example, a
 * JoinedTable can be the left side of another join.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com._1c.dmf.sql.TableSource;
import com.google.common.base.Preconditions;

/**
 * Two table sources joined on a condition.
 */
@SupportedDatabases({
        DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.DBENG8, DatabaseType.H2 })
public final class JoinedTable extends TableSource {

    private final TableSource left;
    private final JoinType joinType;
    private final TableSource right;
    private final SqlExpression condition;

    JoinedTable(TableSource left, JoinType joinType, TableSource right, SqlExpression condition) {
        // Each of the four arguments is checked before any field is set; a null throws
        // NullPointerException, which lets equals and hashCode skip null guards.
        Preconditions.checkNotNull(left, "left must not be null");
        Preconditions.checkNotNull(joinType, "joinType must not be null");
        Preconditions.checkNotNull(right, "right must not be null");
        Preconditions.checkNotNull(condition, "condition must not be null");

        this.left = left;
        this.joinType = joinType;
        this.right = right;
        this.condition = condition;
    }

    public TableSource getLeft() {
        return left;
    }

    public JoinType getJoinType() {
        return joinType;
    }

    public TableSource getRight() {
        return right;
    }

    public SqlExpression getCondition() {
        return condition;
    }

    @Override
    public String toString() {
        // Named after the factory of each join type, e.g. leftJoin(l, r, on(c)).
        String factory;
        // INNER falls to the default branch and prints as join; any constant without its own case
        // prints the same way.
        switch (joinType) {
            case LEFT:
                factory = "leftJoin";
                break;
            case RIGHT:
                factory = "rightJoin";
                break;
            case FULL:
                factory = "fullJoin";
                break;
            default:
                factory = "join";
                break;
        }
        // For example, a LEFT join of l and r on c prints leftJoin(l, r, on(c)); the kind shows
        // only through the factory name.
        return factory + "(" + left + ", " + right + ", on(" + condition + "))";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof admits only JoinedTable; enum constants are compared
        // by identity, which is exact for enums.
        if (!(o instanceof JoinedTable)) return false;

        JoinedTable that = (JoinedTable) o;
        if (joinType != that.joinType) return false;
        if (!left.equals(that.left)) return false;
        if (!right.equals(that.right)) return false;
        return condition.equals(that.condition);
    }

    @Override
    public int hashCode() {
        // The fields are mixed in the order left, type, right, condition, so swapping the left and
        // right sources usually changes the hash, matching equals, which treats them as distinct.
        int result = left.hashCode();
        result = 31 * result + joinType.hashCode();
        result = 31 * result + right.hashCode();
        result = 31 * result + condition.hashCode();
        return result;
    }

    /**
     * Kind of join; a plain join is INNER.
     */
    public enum JoinType {
        INNER,
        LEFT,
        RIGHT,
        FULL
    }
}
