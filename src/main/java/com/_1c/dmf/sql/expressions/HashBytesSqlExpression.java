/*
 * Pairs a hash algorithm from the nested enum with the expression to hash, and both are required.
 * toString prints the enum constant name first, e.g. hashBytes(SHA2_256, expr). Equality needs the
 * same algorithm and an equal expression.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * HASHBYTES: the hash of an expression by the given algorithm.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class HashBytesSqlExpression extends SqlExpression {

    /**
     * The algorithms that HASHBYTES takes.
     */
    public enum Algorithm {
        /**
         * toString prints these constants by their enum names exactly as written here.
         */
        MD2,
        MD4,
        MD5,
        SHA,
        SHA1,
        SHA2_256,
        SHA2_512
    }

    private final Algorithm algorithm;
    private final SqlExpression expression;

    // @checkstyle.off: HiddenFieldCheck
    HashBytesSqlExpression(Algorithm algorithm, SqlExpression expression) {
        Preconditions.checkNotNull(algorithm, "algorithm must not be null");
        Preconditions.checkNotNull(expression, "expression must not be null");

        this.algorithm = algorithm;
        this.expression = expression;
    }
    // @checkstyle.on: HiddenFieldCheck

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    @Override
    public String toString() {
        return "hashBytes(" + algorithm + ", " + expression + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof HashBytesSqlExpression)) {
            return false;
        }

        HashBytesSqlExpression that = (HashBytesSqlExpression) o;
        // Enum constants are singletons, so != is an exact comparison.
        if (algorithm != that.algorithm) {
            return false;
        }

        return expression.equals(that.expression);
    }

    @Override
    public int hashCode() {
        // An enum's hashCode is identity-based, so this hash can differ between JVM runs while
        // staying consistent within one run.
        int result = algorithm.hashCode();
        result = 31 * result + expression.hashCode();
        return result;
    }
}
