// Stand-in for the common module, which no registry serves: only what the library uses.
module com._1c.dmf.common {
    exports com._1c.dmf.common;
    exports com._1c.dmf.common.evaluation;
}
