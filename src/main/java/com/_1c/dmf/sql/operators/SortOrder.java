package com._1c.dmf.sql.operators;

/**
 * Direction of one ORDER BY item.
 */
public enum SortOrder {
    ASC,
    DESC
}
