package com._1c.dmf.sql;

import com._1c.dmf.common.DatabaseType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Database engines whose SQL has the annotated construct.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SupportedDatabases {

  DatabaseType[] value();
}
