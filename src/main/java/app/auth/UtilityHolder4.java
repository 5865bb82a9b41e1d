/*
 * Empty final class with no declared fields or methods.
 */
package app.auth;

public final class UtilityHolder4 {
}
