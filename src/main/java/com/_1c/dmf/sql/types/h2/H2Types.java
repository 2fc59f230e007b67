package com._1c.dmf.sql.types.h2;

/**
 * Factory class for H2 types that SqlType names as a DSL class; it holds no factory methods yet.
 */
public final class H2Types {

    private H2Types() {
    }
}
