/*
 * Empty package-private class declaring no fields, methods or constructors.
 */
package app.auth;

class StatusEnumMapping {
}
