// Stand-in for the common module, which no registry serves.
package com._1c.dmf.common;

/**
 * Database engines that a construct can be supported on.
 */
public enum DatabaseType {
    MS_SQL_SERVER,
    DBENG8,
    POSTGRESQL,
    SQLITE,
    H2
}
