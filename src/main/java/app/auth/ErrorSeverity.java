package app.auth;

/**
 * How a server answer is checked: NONE for an answer of any operation, REGISTERED for the answer to a
 * registration request (its failures are reported as registration failures).
 */
public enum ErrorSeverity {
    NONE,
    REGISTERED
}
