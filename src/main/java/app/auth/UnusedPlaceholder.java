package app.auth;

/**
 * Empty public class that declares no fields or methods and holds no state.
 */
public class UnusedPlaceholder {
}
