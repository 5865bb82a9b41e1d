/*
 * Declares an empty final class with no members or behavior.
 */
package app.auth;

public final class EmptyMarker14 {

}
