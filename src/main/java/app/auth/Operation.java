package app.auth;

/** The kind of an authenticator request (AuthenticatorRequest). */
public enum Operation {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    QUATERNARY
}
