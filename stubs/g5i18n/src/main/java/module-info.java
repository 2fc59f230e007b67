// Stand-in for the i18n module, which no registry serves. The library requires it but uses
// nothing from it, so it is empty.
module com.e1c.g5i18n {
}
