// Stand-in for the annotations module, which no registry serves: only what the library uses.
module com.e1c.annotations {
    exports com.e1c.annotations;
}
