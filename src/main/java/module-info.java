/**
 * Declares the module and exports the core package, the expression and operator packages, and the
 * per-database type packages. The transitive requires make annotations, Guava, the ThreeTen
 * backport and the shared common module readable to every module that reads this one, because
 * their types appear in this module's public signatures.
 */
module com._1c.dmf.sql {

    requires transitive com.e1c.annotations;

    requires com.e1c.g5i18n;

    requires transitive com.google.common;

    requires transitive org.threeten.bp;

    requires transitive com._1c.dmf.common;

    requires com.e1c.g5rt.utils.common;

    requires streamsupport;

    exports com._1c.dmf.sql;

    exports com._1c.dmf.sql.expressions;
    exports com._1c.dmf.sql.operators;
    exports com._1c.dmf.sql.types;

    exports com._1c.dmf.sql.types.dbeng;
    exports com._1c.dmf.sql.types.mssql;
    exports com._1c.dmf.sql.types.postgresql;
    exports com._1c.dmf.sql.types.sqlite;
    exports com._1c.dmf.sql.types.h2;
}
