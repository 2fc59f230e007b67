package com._1c.dmf.sql.operators;

/**
 * Set operation of a CombinationQuery; its lower-cased name is the factory that builds it.
 */
public enum QueryCombinationType {
    UNION,
    INTERSECT,
    EXCEPT
}
