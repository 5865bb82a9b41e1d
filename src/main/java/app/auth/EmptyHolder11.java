/*
 * Declares an empty, non-final class with no fields, methods or behaviour.
 */
package app.auth;

public class EmptyHolder11 {
}
