/*
 * Declares a package-private class with no fields or methods.
 */
package app.auth;

class EnumSwitchMap {
}
