/*
 * Non-final class with no members; subclasses get only Object's methods.
 */
package app.auth;

public class EmptyState2 {
}
