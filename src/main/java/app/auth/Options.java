package app.auth;

/** The kind of an authenticator described by a TokenInfo; the SDK's own authenticators are all of the default kind. */
public enum Options {
    DEFAULT
}
