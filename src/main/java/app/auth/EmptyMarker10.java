/*
 * An empty public class with no members; only its type can be used.
 */
package app.auth;

public class EmptyMarker10 {}
