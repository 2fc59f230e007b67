// Stand-in for the runtime utilities module, which no registry serves: only what the library uses.
module com.e1c.g5rt.utils.common {
    exports com.e1c.g5rt.utils.common;
}
