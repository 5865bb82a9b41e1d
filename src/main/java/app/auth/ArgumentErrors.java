package app.auth;

/** Failures of argument checks: a missing (null) argument, an unknown value, a duplicate element. */
public final class ArgumentErrors {
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void duplicateElement(String message, Object element) {
        throw new IllegalArgumentException(message + element);
    }
}
