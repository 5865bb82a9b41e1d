package app.auth;

/**
 * Empty public class with no declared fields or methods.
 */
public class PlaceholderType {
}
