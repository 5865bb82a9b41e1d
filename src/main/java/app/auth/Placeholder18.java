/*
 * A final class with no fields, no methods and no declared constructor.
 */
package app.auth;

public final class Placeholder18 {
}
