package app.auth;

/**
 * The kind of an authenticator request (AuthenticatorRequest): the command type the request handler
 * checks it against before running it.
 */
public enum Operation {
    DEREGISTER,
    AUTHENTICATE,
    MANAGE_CREDENTIALS,
    REGISTER
}
