/*
 * Declares an empty final public class with no fields or methods.
 */
package app.auth;

public final class Placeholders {}
